package com.calnonex.rpl.testa.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.calnonex.rpl.testa.R;

/**
 * A plain message dialog with an icon, a title and an Ok button.
 */
public class AlertHelper {

    public void showAlertMessage(Context context, int icon, String title, String message) {
        new AlertDialog.Builder(context, R.style.DialogThemeMaterial)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", null)
                .show();
    }
}
