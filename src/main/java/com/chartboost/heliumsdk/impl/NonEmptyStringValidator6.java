package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class NonEmptyStringValidator6 implements Predicate {
    public static final NonEmptyStringValidator6 INSTANCE = new NonEmptyStringValidator6();

    @Override
    public final boolean test(Object name) {
        String string = (String) name;
        Function3<String, JSONObject, ParsingContext, String> stringReader = JsonParserRegistry.STRING_READER;
        Preconditions.checkNotNull(string, "");
        return string.length() >= 1;
    }
}
