/*
 * Keeps one message and attaches every cause as a suppressed exception, so each cause shows in the
 * printed stack trace. An empty list attaches none.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * A decode job that ended without a resource, with what each attempt threw (ResourceJob hands it to
 * the request's error callback).
 */
public class DecodeException extends LoadException {
    public DecodeException(String message, List<Throwable> causes) {
        super(message);
        for (Throwable cause : causes) {
            addSuppressed(cause);
        }
    }
}
