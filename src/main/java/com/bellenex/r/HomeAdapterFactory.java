package com.bellenex.r;

import com.chartboost.heliumsdk.impl.iO8Ou3007OOOQ10Q;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeAdapterFactory extends Lambda<iO8Ou3007OOOQ10Q> implements Function0<iO8Ou3007OOOQ10Q> {
    public static final HomeAdapterFactory INSTANCE = new HomeAdapterFactory();

    public HomeAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final iO8Ou3007OOOQ10Q invoke() {
        return new iO8Ou3007OOOQ10Q();
    }
}
