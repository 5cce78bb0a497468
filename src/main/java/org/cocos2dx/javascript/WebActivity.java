/*
 * Shows the page given in the url extra in a WebView; when it closes, the game hears
 * ONCLOSEGAMECENTER.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivonex.define.LLWEventDefine;
import com.brivonex.dfw.mi.R;
import com.brivonex.gamebridge.LLWBridge;

public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LLWBridge.onGameEvent(LLWEventDefine.ONCLOSEGAMECENTER, "");
    }
}
