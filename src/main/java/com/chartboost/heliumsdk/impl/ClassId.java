/*
 * Identifies a class by package name plus short name, with value equality.
 */
package com.chartboost.heliumsdk.impl;

/** The identity of a class: its package and its relative name, as a type system describes it. */
public final class ClassId {
    private final FqNameKey packageFqName;
    private final Name shortClassName;

    public ClassId(FqNameKey packageFqName, Name shortClassName) {
        this.packageFqName = packageFqName;
        this.shortClassName = shortClassName;
    }

    public FqNameKey getPackageFqName() {
        return packageFqName;
    }

    public Name getShortClassName() {
        return shortClassName;
    }

    @Override
    public boolean equals(Object other) {
        // Short names are compared by identifier string, not by Name equality, so two Name objects
        // with the same text match.
        return other instanceof ClassId && ((ClassId) other).packageFqName.equals(packageFqName)
                && ((ClassId) other).shortClassName.getIdentifier().equals(shortClassName.getIdentifier());
    }

    @Override
    public int hashCode() {
        // Built from the same parts that equals compares, so equal ids hash alike.
        return 31 * packageFqName.hashCode() + shortClassName.getIdentifier().hashCode();
    }

    @Override
    public String toString() {
        // Joins the short name onto the package name through FqNameKey.child.
        return packageFqName.child(shortClassName).toString();
    }
}
