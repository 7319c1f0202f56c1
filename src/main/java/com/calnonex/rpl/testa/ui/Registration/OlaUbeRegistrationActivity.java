package com.calnonex.rpl.testa.ui.Registration;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * Registration for the RPL companies with their own form (ids 22 and 23): the company's name comes
 * in "cmp_name", its id in "cmp_id".
 */
public class OlaUbeRegistrationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_registration);
        setTitle(R.string.Registration);
        ((TextView) findViewById(R.id.tv_company)).setText(getString(R.string.selected_company, getIntent().getStringExtra("cmp_name")));
        ((TextView) findViewById(R.id.tv_scheme)).setText(getString(R.string.selected_scheme, getIntent().getIntExtra("schemeid", 0)));
    }
}
