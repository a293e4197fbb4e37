// Stand-in for Capacitor's Bridge: runs scripts in the web layer's WebView.
package com.getcapacitor;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class Bridge {
    private final WebView webView;

    Bridge(WebView webView) {
        this.webView = webView;
    }

    public void eval(String js, ValueCallback<String> callback) {
        // Evaluates at once on the calling thread, unlike Capacitor's Bridge, which posts the
        // evaluation to the main looper.
        webView.evaluateJavascript(js, callback);
    }
}
