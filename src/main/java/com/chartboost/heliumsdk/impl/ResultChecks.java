/*
 * Three static names for one action: each passes the outcome to ResultUtils.throwOnFailure, which
 * rethrows a Kotlin failure's exception and otherwise returns quietly.
 */
package com.chartboost.heliumsdk.impl;

/** kotlin.ResultKt's throwOnFailure under the names the code calls, handing on to {@link ResultUtils}. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static void resolveException(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
