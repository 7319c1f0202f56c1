package com.calnonex.rpl.testa.ui.Registration;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * Registration for any other company of an RPL scheme: its name comes in "cmp_id", its id in
 * "cmp_idd".
 */
public class IndusVivaNewRegistration extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_registration);
        setTitle(R.string.Registration);
        ((TextView) findViewById(R.id.tv_company)).setText(getString(R.string.selected_company, getIntent().getStringExtra("cmp_id")));
        ((TextView) findViewById(R.id.tv_scheme)).setText(getString(R.string.selected_scheme, getIntent().getIntExtra("schemeid", 0)));
    }
}
