/*
 * A checked exception carrying an int code beside its message; getCode returns the code given at
 * construction.
 */
package com.chartboost.heliumsdk.impl;

/** A failure of an ad step, with its numeric code. */
public class AdException extends Exception {
    private final int code;

    public AdException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
