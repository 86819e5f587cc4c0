package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class NonEmptyStringValidator10
implements Predicate {
    public static final NonEmptyStringValidator10 INSTANCE = new NonEmptyStringValidator10();

    @Override // com.chartboost.heliumsdk.impl.Predicate
    public final boolean isNotEmpty(Object obj) {
        String str = (String) obj;
        Function3<String, JSONObject, ReadContext, String> reader = JsonFieldReaders.STRING_READER;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
