/*
 * Singleton list check that passes the list to Preconditions3.checkNotNull and then accepts it
 * only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListNotEmptyValidator5 implements ListValidator {
    public static final ListNotEmptyValidator5 INSTANCE = new ListNotEmptyValidator5();

    @Override
    public final boolean isValid(List list) {
        Preconditions3.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
