/*
 * A response-body converter that reads the body fully as text and releases it in every case.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Reads a response body as text, and closes it. */
public final class StringConverter implements BodyConverter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        // close sits in finally, so the body is released even when string() throws an IOException.
        try {
            return value.string();
        } finally {
            value.close();
        }
    }
}
