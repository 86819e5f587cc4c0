/*
 * Keeps the shared root, java and kotlin package names and one class id as constants on a single
 * instance.
 */
package com.chartboost.heliumsdk.impl;

/** The packages (and the one class) ClassIdsKt places names in. */
public final class BuiltInClassIds {
    public static final BuiltInClassIds INSTANCE = new BuiltInClassIds();
    public static final FqNameKey ROOT_PACKAGE = new FqNameKey("");
    public static final FqNameKey JAVA_PACKAGE = new FqNameKey("java");
    public static final FqNameKey KOTLIN_PACKAGE = new FqNameKey("kotlin");
    /**
     * The same object as KOTLIN_PACKAGE, so comparisons by reference and by value agree.
     */
    public static final FqNameKey BUILT_INS_PACKAGE = KOTLIN_PACKAGE;
    /**
     * Names CompanionObject inside kotlin.jvm.internal.
     */
    public static final ClassId NESTED_CLASS_ID = new ClassId(new FqNameKey("kotlin.jvm.internal"),
            Name.identifier("CompanionObject"));

    private BuiltInClassIds() {
    }
}
