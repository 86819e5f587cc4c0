/*
 * The no-argument constructor fixes the arity at 0; other function objects pass their parameter
 * count, which Kotlin's Lambda reports through getArity.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;

/** Base of the function objects written out by hand: Kotlin's own Lambda under this name. */
public abstract class BaseLambda<R> extends Lambda<R> {

    public BaseLambda(int arity) {
        super(arity);
    }

    /** A function object that is only a holder of its static members. */
    public BaseLambda() {
        this(0);
    }
}
