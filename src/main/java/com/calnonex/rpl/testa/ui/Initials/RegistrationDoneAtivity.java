package com.calnonex.rpl.testa.ui.Initials;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * Shown once a registration form has been saved on the portal.
 */
public class RegistrationDoneAtivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrationdone_indus);
    }
}
