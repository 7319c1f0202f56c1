/*
 * Shows the screen displayed once registration is done, keeps the "sectorid" extra when it is
 * present, and on Back closes the activities beneath it.
 */
package com.calnonex.rpl.testa.ui.Registration;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

public class RegistrationdoneIndus extends AppCompatActivity {

    String sectorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrationdone_indus);

        Intent intent = getIntent();
        if (intent.hasExtra("sectorid")) {

            sectorId = intent.getStringExtra("sectorid");

        }
        intent.getStringExtra("mobileeno");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one with the same affinity, so Back
        // does not return to registration.
        finishAffinity();
    }


}
