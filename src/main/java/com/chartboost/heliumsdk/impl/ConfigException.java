/*
 * Checked exception that adds nothing of its own: each of its four constructors passes the
 * message, the cause or both straight to Exception.
 */
package com.chartboost.heliumsdk.impl;

public final class ConfigException extends Exception {
    public ConfigException() {
        super();
    }

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigException(Throwable cause) {
        super(cause);
    }
}
