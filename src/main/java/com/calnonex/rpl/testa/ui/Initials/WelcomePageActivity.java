package com.calnonex.rpl.testa.ui.Initials;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * The page a candidate lands on after updating the profile.
 */
public class WelcomePageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_page);
    }
}
