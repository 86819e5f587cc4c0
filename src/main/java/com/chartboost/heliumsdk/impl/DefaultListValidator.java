/*
 * A stateless singleton ListValidator that accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class DefaultListValidator implements ListValidator {
    public static final DefaultListValidator INSTANCE = new DefaultListValidator();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        // With size() >= 1, an empty list gives false and a one-element list gives true.
        return list.size() >= 1;
    }
}
