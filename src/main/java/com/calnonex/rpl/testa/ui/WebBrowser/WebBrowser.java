/*
 * Opens the portal's privacy policy in a WebView that fills the screen.
 */
package com.calnonex.rpl.testa.ui.WebBrowser;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnonex.rpl.testa.R;

/**
 * Shows the privacy policy page of the portal.
 */
public class WebBrowser extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(R.string.privacy_policy);
        // JavaScript stays at the WebView default, which is off, and no WebViewClient is set, so
        // link handling follows WebView's default.
        webView.loadUrl("https://www.testportal.example/ssc/privacy_policy.html");
    }
}
