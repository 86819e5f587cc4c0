/*
 * Equality and hashing both rest only on the dotted string, so two keys built separately for the
 * same name can stand in for each other as map keys.
 */
package com.chartboost.heliumsdk.impl;

/** A fully qualified name of a declaration (a package or a class), as a type system describes it. */
public final class FqNameKey {
    private final String fqName;

    public FqNameKey(String fqName) {
        this.fqName = fqName;
    }

    /** This name with one more segment. */
    public FqNameKey child(Name name) {
        // The empty name acts as the root: its child foo is foo, while the child bar of foo is
        // foo.bar.
        return new FqNameKey(fqName.isEmpty() ? name.getIdentifier() : fqName + "." + name.getIdentifier());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqNameKey && ((FqNameKey) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
