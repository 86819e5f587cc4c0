package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class NonEmptyStringPredicate18 implements Predicate {
    public static final NonEmptyStringPredicate18 INSTANCE = new NonEmptyStringPredicate18();

    // Accepts strings with at least one character.
    @Override
    public final boolean test(final Object fieldValue) {
        final String str = (String) fieldValue;
        Function3<String, JSONObject, ParsingContext, ValueHolder<String>> reader = FieldReaders.STRING_READER;
        NullChecks.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
