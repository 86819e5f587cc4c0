/*
 * Implementers receive a message together with the throwable behind it.
 */
package com.chartboost.heliumsdk.impl;

/** Takes an exception the app reports. */
public interface ExceptionHandler {
    void reportException(String message, Throwable throwable);
}
