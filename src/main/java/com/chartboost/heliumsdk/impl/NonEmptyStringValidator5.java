package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class NonEmptyStringValidator5 implements Predicate {
    public static final NonEmptyStringValidator5 INSTANCE = new NonEmptyStringValidator5();

    @Override
    public final boolean validate(Object obj) {
        String it = (String) obj;
        Function3<String, JSONObject, ValidationContext, ValidationResult<String>> stringValidator = QueryValidators.STRING_VALIDATOR;
        Preconditions.checkNotNull(it, "");
        return it.length() >= 1;
    }
}
