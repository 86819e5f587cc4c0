/*
 * Returns either a BidRequest or a Result.Failure, and turns any RuntimeException into a Failure
 * instead of throwing it.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

/** Reads a bid request from its JSON text: the BidRequest, or a Result.Failure saying why not. */
public final class BidRequestParser {
    private static final Gson GSON = new Gson();

    public Object parse(String json) {
        try {
            BidRequest request = GSON.fromJson(json, BidRequest.class);
            // Gson returns null for null input, and that becomes a Failure here.
            return request != null ? request : new Result.Failure(new IllegalArgumentException(json));
        } catch (RuntimeException e) {
            // Malformed JSON raises JsonSyntaxException, a RuntimeException, and it is caught
            // here.
            return new Result.Failure(e);
        }
    }
}
