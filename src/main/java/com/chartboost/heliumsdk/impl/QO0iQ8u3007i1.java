package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The audit flag: set from the settings panel's load result (LoadResultLambda); while it is on,
 * the web bridge's show_with_load answers a reward without showing an ad (ShowWithLoadCommand).
 */
public final class QO0iQ8u3007i1 {
    public static final QO0iQ8u3007i1 〇0iQ0〇I0QQ0 = new QO0iQ8u3007i1();

    private static volatile boolean audit;

    private QO0iQ8u3007i1() {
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
