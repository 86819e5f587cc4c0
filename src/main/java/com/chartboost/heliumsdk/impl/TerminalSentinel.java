/*
 * One shared instance; suppression and the stack trace are off, so it is cheap to reuse.
 */
package com.chartboost.heliumsdk.impl;

/** Marks an error holder that has been terminated: no error is taken after it. */
public final class TerminalSentinel extends Throwable {
    public static final Throwable TERMINATED = new TerminalSentinel();

    private TerminalSentinel() {
        super("No further exceptions", null, false, false);
    }
}
