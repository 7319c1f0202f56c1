/*
 * Shows the technical help text in the shared activity_info layout, under the technical help
 * title.
 */
package com.calnonex.rpl.testa.ui.ExamSection;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * Technical help.
 */
public class TechnicalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_info must contain a TextView with id info_text, or the lookup below gives null
        // and the cast line fails.
        setContentView(R.layout.activity_info);
        setTitle(R.string.technical_help);
        ((TextView) findViewById(R.id.info_text)).setText(R.string.technical_help_text);
    }
}
