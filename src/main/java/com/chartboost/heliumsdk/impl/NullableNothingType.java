/*
 * Constant value that holds null. Its type is the module's built-in Nothing type made nullable,
 * and if that comes back null it reports error 49 and throws.
 */
package com.chartboost.heliumsdk.impl;

public final class NullableNothingType extends FieldValue<Void> {
    public NullableNothingType() {
        super(null);
    }

    @Override
    public ClassifierType getType(ModuleDescriptor module) {
        Preconditions.checkParameterIsNotNull(module, "module");
        ClassifierType nullableNothingType = module.getBuiltIns().getNothingType().makeNullable(true);
        if (nullableNothingType != null) {
            Preconditions.checkNotNullExpressionValue(nullableNothingType, "module.builtIns.nullableNothingType");
            return nullableNothingType;
        }
        BuiltInsModule.reportError(49);
        // throw null raises a NullPointerException.
        throw null;
    }
}
