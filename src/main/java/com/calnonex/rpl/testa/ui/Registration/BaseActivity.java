package com.calnonex.rpl.testa.ui.Registration;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

import dmax.dialog.SpotsDialog;

/**
 * Registration screens share one progress dialog; each subclass names its layout and sets it itself.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private AlertDialog progressbar;

    protected abstract int getLayoutId();

    public void show_progressbar() {
        if (progressbar == null) {
            progressbar = new SpotsDialog(this, R.style.Custom);
        }
        progressbar.show();
    }

    public void hide_progressbar() {
        if (progressbar != null && progressbar.isShowing()) {
            progressbar.dismiss();
        }
    }
}
