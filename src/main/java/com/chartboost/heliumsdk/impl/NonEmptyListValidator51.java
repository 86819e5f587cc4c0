package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class NonEmptyListValidator51 implements ListValidator {
    public static final NonEmptyListValidator51 INSTANCE = new NonEmptyListValidator51();

    @Override
    public final boolean isValid(List list) {
        Function3<String, JSONObject, EvalContext, List<ViewAction>> parser = ActionParsers.PARSER;
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
