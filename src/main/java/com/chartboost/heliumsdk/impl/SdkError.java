/*
 * Has no members and a private constructor, so it cannot be instantiated.
 */
package com.chartboost.heliumsdk.impl;

/** An SDK error that may come with an analytics log line (Analytics2.log); the callers pass none. */
public final class SdkError {
    private SdkError() {
    }
}
