/*
 * A stateless check shared through INSTANCE: an empty list gives false, and a list with one or
 * more elements gives true, whatever the elements are.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Returns true if the size of the list is at least 1.
 */
public final class ListSizeValidator2 implements ListValidator {
    public static final ListSizeValidator2 INSTANCE = new ListSizeValidator2();
    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        if (list.size() < 1) {
            return false;
        }
        return true;
    }
}
