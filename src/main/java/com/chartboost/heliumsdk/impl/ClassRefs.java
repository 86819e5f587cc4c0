/*
 * Derives a ClassId from a runtime class name.
 */
package com.chartboost.heliumsdk.impl;

/** The ClassId of a Java class. */
public final class ClassRefs {
    private ClassRefs() {
    }

    /** The class's package, and its name relative to it (Outer.Inner for a nested class). */
    public static ClassId forClass(Class<?> cls) {
        String name = cls.getName();
        int dot = name.lastIndexOf('.');
        String packageName = dot < 0 ? "" : name.substring(0, dot);
        // java.util.Map$Entry splits at the last dot into package java.util and name Map.Entry;
        // with no dot, the package part is empty and the whole name is kept.
        return new ClassId(new FqNameKey(packageName), Name.identifier(name.substring(dot + 1).replace('$', '.')));
    }
}
