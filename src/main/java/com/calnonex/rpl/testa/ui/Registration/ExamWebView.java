package com.calnonex.rpl.testa.ui.Registration;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The free test's web pages: the URL handed in "urlVal", or, when there is none (already
 * registered, please login), the portal's login page.
 */
public class ExamWebView extends AppCompatActivity {

    static final String LOGIN_URL = "https://www.assessment-portal.example/staging/student_login.php";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        String url = getIntent().getStringExtra("urlVal");
        webView.loadUrl(url != null ? url : LOGIN_URL);
    }
}
