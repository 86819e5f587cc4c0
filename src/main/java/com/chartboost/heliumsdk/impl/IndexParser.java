/*
 * Turns an id string into an Integer, or into a Result.Failure holding the NumberFormatException,
 * so callers branch on the returned type.
 */
package com.chartboost.heliumsdk.impl;

/** Reads a placement's index from its id: the id as a number, or a Result.Failure saying why not. */
public final class IndexParser {
    public Object parse(String id) {
        try {
            // Trimming means " 7 " gives 7; a null id throws NullPointerException, which is not
            // caught.
            return Integer.valueOf(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return new Result.Failure(e);
        }
    }
}
