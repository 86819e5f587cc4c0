/*
 * Named visibility; getName() and toString() both give the constructor's name, and PUBLIC is a
 * shared instance named "public".
 */
package com.chartboost.heliumsdk.impl;

/** A declaration's visibility, known by its name. */
public class Visibility {
    public static final Visibility PUBLIC = new Visibility("public");

    private final String name;

    /**
     * equals and hashCode are not overridden, so two instances with the same name count as
     * different keys in VisibilityUtils' map.
     */
    public Visibility(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The visibility this one stands for (itself, for a plain one). */
    public Visibility normalize() {
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
