/*
 * Runnable that makes one HTTP call to a fixed URL with method "GET", the given headers and an
 * empty body through LogProducerHttpTool, ignoring what the call returns.
 */
package com.chartboost.heliumsdk.impl;

import com.aliyun.sls.android.producer.LogProducerHttpTool;

public final class HttpGetTask implements Runnable {
    public final String[] headers;
    public final String url;

    public HttpGetTask(String url, String[] headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override // java.lang.Runnable
    public void run() {
        LogProducerHttpTool.android_http_post(url, "GET", headers, new byte[0]);
    }
}
