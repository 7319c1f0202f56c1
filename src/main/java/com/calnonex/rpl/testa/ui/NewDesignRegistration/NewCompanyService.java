/*
 * Shows a screen that only inflates the activity_new_company_service layout; it has no logic,
 * state or view bindings of its own.
 */
package com.calnonex.rpl.testa.ui.NewDesignRegistration;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

public class NewCompanyService extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_company_service);
    }
}
