/*
 * Maps the Java names of primitive types to PrimitiveType values.
 */
package com.chartboost.heliumsdk.impl;

/** The JVM's primitive types by their Java names, each with its primitive type. */
public enum NameResolver {
    BOOLEAN("boolean", PrimitiveType.BOOLEAN),
    CHAR("char", PrimitiveType.CHAR),
    BYTE("byte", PrimitiveType.BYTE),
    SHORT("short", PrimitiveType.SHORT),
    INT("int", PrimitiveType.INT),
    FLOAT("float", PrimitiveType.FLOAT),
    LONG("long", PrimitiveType.LONG),
    DOUBLE("double", PrimitiveType.DOUBLE);

    private final String javaName;
    private final PrimitiveType type;

    NameResolver(String javaName, PrimitiveType type) {
        this.javaName = javaName;
        this.type = type;
    }

    /**
     * Scans the eight constants in declaration order. Matching is exact and case-sensitive, so
     * "Int" or "void" throws IllegalArgumentException. A null name matches nothing and throws the
     * same way.
     */
    public static NameResolver resolve(String javaName) {
        for (NameResolver primitive : values()) {
            if (primitive.javaName.equals(javaName)) {
                return primitive;
            }
        }
        throw new IllegalArgumentException("not a primitive type: " + javaName);
    }

    public PrimitiveType toType() {
        return type;
    }
}
