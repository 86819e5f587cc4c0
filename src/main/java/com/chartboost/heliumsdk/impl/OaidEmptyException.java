package com.chartboost.heliumsdk.impl;

/** The OAID could not be read, or was empty. */
public class OaidEmptyException extends Exception {
    public OaidEmptyException(String message) {
        super(message);
    }
}
