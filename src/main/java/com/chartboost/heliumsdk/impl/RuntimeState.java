/*
 * The session id is a plain static field shared by the whole process; INSTANCE carries no state of
 * its own.
 */
package com.chartboost.heliumsdk.impl;

/** The process's run-time state: the current session's id (null until a session is known). */
public final class RuntimeState {
    public static final RuntimeState INSTANCE = new RuntimeState();

    public static String sessionId;

    private RuntimeState() {
    }
}
