package com.chartboost.heliumsdk.impl;

import android.webkit.WebViewClient;

/** The web page screen's WebViewClient: pages open inside the screen's WebView. */
public final class WebPageClient extends WebViewClient {
}
