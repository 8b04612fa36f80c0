/*
 * Builds a WebView in code as the whole screen and loads into it one site address taken from the
 * starting intent.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** Shows the site page that KEY_BUNDLE_URL names, with KEY_BUNDLE_LOGIN the member's. */
public class MainhomeActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = SITE_URL + getIntent().getStringExtra(KEY_BUNDLE_URL);
        if (getIntent().getBooleanExtra(KEY_BUNDLE_LOGIN, false)) url += "?uid=" + Utils.getUid();
        webView.loadUrl(url);
    }
}
