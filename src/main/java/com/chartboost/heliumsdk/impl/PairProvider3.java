/*
 * javax.inject Provider that builds a new SessionPair on each get call from a DivErrorCollectors
 * and a SessionTracker, each taken from its own injected provider.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class PairProvider3 implements Provider {

    public final Provider<DivErrorCollectors> firstProvider;
    public final Provider<SessionTracker> secondProvider;

    public PairProvider3(Provider<DivErrorCollectors> provider, Provider<SessionTracker> provider2) {
        firstProvider = provider;
        secondProvider = provider2;
    }

    @Override
    public Object get() {
        // The first provider is queried before the second. Whether the pair holds shared or fresh
        // instances depends on what those providers return.
        DivErrorCollectors tracker = firstProvider.get();
        SessionTracker manager = secondProvider.get();

        // 创建并返回 SessionPair 实例，封装 DivErrorCollectors 和 SessionTracker
        SessionPair pair =
                new SessionPair(tracker, manager);
        return pair;
    }
}
