/*
 * A process-wide boolean behind a singleton: Ii8u30078181i reads it statically and 〇OQ11 writes
 * it. The field is volatile, so a write on one thread is seen by reads on other threads without
 * locking.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The audit flag: set from the settings panel's load result (LoadResultLambda); while it is on,
 * the web bridge's show_with_load answers a reward without showing an ad (ShowWithLoadCommand).
 */
public final class AuditModeFlag {
    public static final AuditModeFlag 〇0iQ0〇I0QQ0 = new AuditModeFlag();

    private static volatile boolean audit;

    private AuditModeFlag() {
    }

    public static boolean Ii8u30078181i() {
        return audit;
    }

    /** Sets the flag (a suspend call for its callers; it completes at once). */
    public Object 〇OQ11(boolean value, Continuation<? super Unit> continuation) {
        audit = value;
        return Unit.INSTANCE;
    }
}
