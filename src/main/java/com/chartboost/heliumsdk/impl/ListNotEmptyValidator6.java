/*
 * Shared stateless validator that accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListNotEmptyValidator6 implements ListValidator {
    public static final ListNotEmptyValidator6 INSTANCE = new ListNotEmptyValidator6();

    @Override // com.chartboost.heliumsdk.impl.ListValidator
    public final boolean isValid(List list) {
        // A null list is handed to the precondition check before size is read.
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
