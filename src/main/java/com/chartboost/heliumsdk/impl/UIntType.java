/*
 * Holds an int constant typed as UInt; getType resolves UInt from the module and returns its
 * default type, or an error type when UInt cannot be found.
 */
package com.chartboost.heliumsdk.impl;

public final class UIntType extends ConstantValue<Integer> {
    public UIntType(int value) {
        super(Integer.valueOf(value));
    }

    @Override
    public TypeProjection getType(ModuleDescriptor module) {
        Preconditions.requireNotNull(module, "module");
        ClassDescriptor2 loadString = DescriptorResolver.resolve(module, BuiltInNames.StandardNames.UINT);
        ClassifierType inlineClassDefaultType = loadString != null ? loadString.getDefaultType() : null;
        return inlineClassDefaultType == null ? ErrorType.createError(ErrorCode.NOT_FOUND_UNSIGNED_TYPE, "UInt") : inlineClassDefaultType;
    }

    @Override
    public String toString() {
        // Prints the stored signed int, so a stored -1 prints as -1.
        return ((Number) value).intValue() + "";
    }
}
