/*
 * Wraps a byte constant: it prints the value as a toByte() expression and reports its type as the
 * byte primitive type from the module's built-ins.
 */
package com.chartboost.heliumsdk.impl;

public final class ByteValue extends ConstantValue<Byte> {
    public ByteValue(byte b) {
        super(b);
    }

    @Override
    public String toString() {
        // Prints the signed value, so byte -1 gives "-1.toByte()".
        return ((Number) this.value).intValue() + ".toByte()";
    }

    @Override
    public ClassifierType getType(ModuleDescriptor moduleDescriptor) {
        Preconditions.checkNotNullParameter(moduleDescriptor, "module");
        BuiltIns builtIns = moduleDescriptor.getBuiltIns();
        ClassifierType byteType = builtIns.getPrimitiveType(PrimitiveType.BYTE);
        // A null result goes to BuiltIns.reportNull with code 56, and if that returns, throw null
        // raises a NullPointerException.
        if (byteType == null) {
            BuiltIns.reportNull(56);
            throw null;
        }
        Preconditions.checkNotNullExpressionValue(byteType, "module.builtIns.byteType");
        return byteType;
    }
}
