package com.calnonex.rpl.testa.ui.Initials;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The student's screen that the exam instructions return to on Back and Up.
 */
public class StudentAttenActivity extends AppCompatActivity {
}
