/*
 * Hands the arity, the number of parameters the lambda takes, to Kotlin's Lambda, which stores and
 * reports it.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;

/** The compiled-lambda base the code extends: Kotlin's own Lambda, with its arity. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
