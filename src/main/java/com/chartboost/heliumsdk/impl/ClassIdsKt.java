/*
 * Static helpers that pair a package FqNameKey from BuiltInClassIds with a Name to form ClassId
 * values, plus a helper that swaps the keys and values of a map. Most helpers only choose which
 * package constant to use. arrayClassId and nestedClassId derive the short name from an existing
 * ClassId.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassIdsKt {
    public static final FqNameKey JAVA_LANG_PACKAGE;

    /**
     * Keeps the root package and prefixes "U" to the short name, so a class named Foo maps to
     * UFoo.
     */
    public static final ClassId arrayClassId(ClassId classId) {
        FqNameKey fqNameKey = BuiltInClassIds.ROOT_PACKAGE;
        Name identifier = Name.identifier("U" + classId.getShortClassName().getIdentifier());
        return new ClassId(fqNameKey, identifier);
    }

    /**
     * Returns a LinkedHashMap that maps each value to its key, in the input's entry order. If two
     * keys share a value, the later entry's key overwrites the earlier one.
     */
    public static final Map invertMap(Map map) {
        Iterable entrySet = map.entrySet();
        // Sizes the table from the entry count, or from 10 when sizeOrDefault cannot tell the
        // count, and never goes below 16.
        int capacityFor = BundleFactory.capacityFor(CollectionUtils.sizeOrDefault(entrySet, 10));
        if (capacityFor < 16) {
            capacityFor = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacityFor);
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getValue(), entry.getKey());
        }
        return linkedHashMap;
    }

    public static final ClassId javaClassId(String str) {
        FqNameKey fqNameKey = BuiltInClassIds.JAVA_PACKAGE;
        Name identifier = Name.identifier(str);
        return new ClassId(fqNameKey, identifier);
    }

    public static final ClassId kotlinClassId(String str) {
        FqNameKey fqNameKey = BuiltInClassIds.KOTLIN_PACKAGE;
        Name identifier = Name.identifier(str);
        return new ClassId(fqNameKey, identifier);
    }

    static {
        // Builds the java.lang package name and checks that its "annotation" child was created.
        JAVA_LANG_PACKAGE = new FqNameKey("java.lang");
        FqNameKey child = JAVA_LANG_PACKAGE.child(Name.identifier("annotation"));
        Preconditions.checkExpressionNotNull(child, "JAVA_LANG_PACKAGE.child(\u2026identifier(\"annotation\"))");
    }

    /**
     * Uses the package of NESTED_CLASS_ID and joins the given identifier with that id's short
     * name. For example, Bar followed by a short name Baz gives BarBaz.
     */
    public static final ClassId nestedClassId(Name name) {
        ClassId classId = BuiltInClassIds.NESTED_CLASS_ID;
        FqNameKey packageFqName = classId.getPackageFqName();
        Name identifier = Name.identifier(name.getIdentifier() + classId.getShortClassName().getIdentifier());
        return new ClassId(packageFqName, identifier);
    }

    public static final ClassId topLevel(String str) {
        FqNameKey fqNameKey = BuiltInClassIds.BUILT_INS_PACKAGE;
        Name identifier = Name.identifier(str);
        return new ClassId(fqNameKey, identifier);
    }

    public static final ClassId rootClassId(String str) {
        FqNameKey fqNameKey = BuiltInClassIds.ROOT_PACKAGE;
        Name identifier = Name.identifier(str);
        return new ClassId(fqNameKey, identifier);
    }
}
