/*
 * Builds one OkHttp request per call, always against the same fixed URL.
 */
package com.chartboost.heliumsdk.impl;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Makes the HTTP request of one service method call: a request body among the arguments is posted, else the call is a GET of the method's URL. */
public final class ApiRequestFactory {
    public final HttpUrl url;

    public ApiRequestFactory(HttpUrl url) {
        this.url = url;
    }

    public Request create(Object[] args) {
        RequestBody body = null;
        // Only the first RequestBody among the arguments counts and any later ones are ignored.
        // With none, the body stays null, which OkHttp requires for a GET.
        for (Object arg : args) {
            if (arg instanceof RequestBody) {
                body = (RequestBody) arg;
                break;
            }
        }
        return new Request.Builder().url(url).method(body != null ? "POST" : "GET", body).build();
    }
}
