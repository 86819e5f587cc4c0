/*
 * Builds child names the same way as FqNameKey but defines no equals or hashCode, so instances
 * compare by identity; toSafe wraps the same string in a FqNameKey.
 */
package com.chartboost.heliumsdk.impl;

/** A fully qualified name not yet checked to be a valid one; made safe once it is. */
public final class FqNameUnsafe {
    private final String fqName;

    public FqNameUnsafe(String fqName) {
        this.fqName = fqName;
    }

    public FqNameUnsafe child(Name name) {
        return new FqNameUnsafe(fqName.isEmpty() ? name.getIdentifier() : fqName + "." + name.getIdentifier());
    }

    public FqNameKey toSafe() {
        return new FqNameKey(fqName);
    }

    @Override
    public String toString() {
        return fqName;
    }
}
