package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;

/** Base of the function objects written out by hand: Kotlin's own Lambda under this name. */
public abstract class II1I08I1OQ8<R> extends Lambda<R> {

    public II1I08I1OQ8(int arity) {
        super(arity);
    }
}
