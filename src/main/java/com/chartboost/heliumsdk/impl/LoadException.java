/*
 * Checked exception that carries only a message about why a load failed.
 */
package com.chartboost.heliumsdk.impl;

/** A load that could not give its result. */
public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
