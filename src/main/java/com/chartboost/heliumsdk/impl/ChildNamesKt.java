/*
 * Helpers that append one identifier segment, built with Name.identifier, to a qualified name;
 * childSafe starts from the unsafe form and converts the result to the safe form, while child
 * stays safe throughout.
 */
package com.chartboost.heliumsdk.impl;

public final class ChildNamesKt {
    public static final FqNameKey childSafe(FqNameUnsafe $this$childSafe, String name) {
        FqNameKey safe = $this$childSafe.child(Name.identifier(name)).toSafe();
        Preconditions.checkNotNullExpressionValue(safe, "child(Name.identifier(name)).toSafe()");
        return safe;
    }

    public static final FqNameKey child(FqNameKey $this$child, String name) {
        FqNameKey result = $this$child.child(Name.identifier(name));
         Preconditions.checkNotNullExpressionValue(result, "child(Name.identifier(name))");
         return result;
    }
}
