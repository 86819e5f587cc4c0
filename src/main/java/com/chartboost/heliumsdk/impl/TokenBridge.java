package com.chartboost.heliumsdk.impl;

import android.webkit.JavascriptInterface;

/**
 * JavaScript-Java bridge for sending a token from a {@link TokenSource} to JavaScript
 * (using a {@link JavascriptInterface}); the token is handed out only once.
 */
public final class TokenBridge {
    public boolean tokenRequested = false;
    public TokenSource provider;

    public TokenBridge(TokenSource provider) {
        this.provider = provider;
    }

    @JavascriptInterface
    public final String getTokenForMessaging() {
        if (tokenRequested) {
            return "";
        } else {
            tokenRequested = true;
            return provider.token;
        }
    }
}
