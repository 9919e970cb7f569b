/*
 * Opens a web page of games in a full-screen WebView with JavaScript and zoom enabled, showing a
 * loading dialog first.
 */
package com.master.photosuit;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import dmax.dialog.SpotsDialog;

import ads.GameWebClient;

public class GameAd extends Activity {
    public WebView webView;
    public AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamezop);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        // Wide viewport together with overview mode lays the page out at its declared width, then
        // zooms out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        loadingDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setTheme(R.style.Custom)
                .setMessage("Loading...")
                .build();
        // Shown before the web client is set and the URL is loaded.
        loadingDialog.show();
        webView.setWebViewClient(new GameWebClient(GameAd.this));
        String webUrl = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
        webView.loadUrl(webUrl);
    }

}
