/*
 * Shows the contact text in the shared activity_info layout, titled help and support.
 */
package com.calnonex.rpl.testa.ui.contact;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * Help and support.
 */
public class ContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_info must contain a TextView with id info_text, or the lookup gives null and
        // the next line fails.
        setContentView(R.layout.activity_info);
        setTitle(R.string.help_and_support);
        ((TextView) findViewById(R.id.info_text)).setText(R.string.contactMarque);
    }
}
