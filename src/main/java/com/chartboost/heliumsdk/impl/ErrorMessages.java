/*
 * Defaults and ErrorMessageKey hold no state. Their single instances, created when ErrorMessages
 * initializes, can be told apart only by identity.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ErrorMessages {
    public static final ErrorMessages.Defaults DEFAULTS = new ErrorMessages.Defaults();
    public static final ErrorMessages.ErrorMessageKey MESSAGE_KEY = new ErrorMessages.ErrorMessageKey();

    public static final class Defaults {
    }

    public static final class ErrorMessageKey {
    }
}
