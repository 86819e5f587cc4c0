/*
 * Lazily produces the owner's Settings by running its settingsFactory once and then clearing that
 * field, so any later invoke on this owner reaches the AssertionError.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class BuiltinsInitializer extends LambdaBase implements Function0 {
    public final BuiltinsProvider owner;

    public BuiltinsInitializer(BuiltinsProvider builtinsProvider) {
        super(0);
        this.owner = builtinsProvider;
    }

    @Override
    public Object invoke() {
        Function0<BuiltinsProvider.Settings> function0 = this.owner.settingsFactory;
        if (function0 != null) {
            Object invoke = function0.invoke();
            BuiltinsProvider builtinsProvider = this.owner;
            BuiltinsProvider.Settings settings = (BuiltinsProvider.Settings) invoke;
            // Because the factory is cleared here, a second call cannot rebuild Settings, so
            // callers must keep the value returned by the first call.
            builtinsProvider.settingsFactory = null;
            return settings;
        }
        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
    }
}
