/*
 * Wraps an int value in PrimitiveDescriptor and reports its type as the int type from the given
 * module's built-ins. A null module or a null int type fails the Intrinsics checks.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

public final class IntTypeDescriptor extends PrimitiveDescriptor<Integer> {
    public IntTypeDescriptor(int i) {
        super(i);
    }

    @Override
    public ClassifierType getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        ClassifierType intType = moduleDescriptor.getBuiltIns().getIntType();
        Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
        return intType;
    }
}
