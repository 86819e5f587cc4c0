/*
 * Assigns the captured module to the target's instance when invoked as a Function0, throwing an
 * AssertionError instead if an instance is already set, so the instance can be assigned only once.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public class BuiltInsModuleSetter implements Function0 {
    public final BuiltInsModule target;
    public final ModuleDescriptor2 module;

    public BuiltInsModuleSetter(BuiltInsModule target, ModuleDescriptor2 module) {
        this.target = target;
        this.module = module;
    }

    @Override
    public Object invoke() {
        if (target.instance != null) {
            throw new AssertionError("Built-ins module is already set: " + target.instance + " (attempting to reset to " + module + ")");
        }
        target.instance = module;
        return null;
    }
}
