/*
 * Supplies a new ActionGridAdapter each time it is invoked, through the shared INSTANCE. DSee
 * passes it to LazyKt.lazy, so the adapter is built only on first access.
 */
package com.bellenex.r;

import com.chartboost.heliumsdk.impl.ActionGridAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeAdapterFactory extends Lambda<ActionGridAdapter> implements Function0<ActionGridAdapter> {
    public static final HomeAdapterFactory INSTANCE = new HomeAdapterFactory();

    public HomeAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ActionGridAdapter invoke() {
        return new ActionGridAdapter();
    }
}
