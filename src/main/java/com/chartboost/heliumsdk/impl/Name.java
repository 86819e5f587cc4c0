/*
 * Wraps a name string with value equality: two Names are equal when their strings are equal, and
 * hashCode and toString use the string too.
 */
package com.chartboost.heliumsdk.impl;

/** A simple name of a declaration, as a type system describes it. */
public final class Name {
    private final String identifier;

    private Name(String identifier) {
        this.identifier = identifier;
    }

    public static Name identifier(String identifier) {
        return new Name(identifier);
    }

    /**
     * Same as identifier; each call makes a new object, so compare with equals rather than ==.
     */
    public static Name of(String identifier) {
        return identifier(identifier);
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
