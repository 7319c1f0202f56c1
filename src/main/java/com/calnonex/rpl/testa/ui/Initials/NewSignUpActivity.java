package com.calnonex.rpl.testa.ui.Initials;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * The login screen that registration, logout and the home screen lead to.
 */
public class NewSignUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        setTitle(R.string.login);
        ((TextView) findViewById(R.id.info_text)).setText(R.string.already_registered);
    }
}
