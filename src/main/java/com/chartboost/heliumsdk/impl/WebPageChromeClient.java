package com.chartboost.heliumsdk.impl;

import android.webkit.WebChromeClient;

/** The web page screen's WebChromeClient. */
public final class WebPageChromeClient extends WebChromeClient {
}
