/*
 * Accepts any non-empty list; an empty list fails and a null list throws NullPointerException.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class JsonListValidator2 implements ListValidator {

    public static final JsonListValidator2 INSTANCE = new JsonListValidator2();

    @Override
    public final boolean isValid(List list) {
        return list.size() >= 1;
    }
}
