package com.calnonex.rpl.testa.appRtc.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * Stand-in for the video call screen: a call needs a WebRTC service and a camera, which this build
 * does not include, so the screen only says so and shows the kind of call it was asked for.
 */
public class AppRTCMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        setTitle(R.string.video_call);
        ((TextView) findViewById(R.id.info_text)).setText(getString(R.string.video_call_unavailable)
                + "\n" + getIntent().getStringExtra("freeCall"));
    }
}
