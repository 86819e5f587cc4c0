/*
 * Accepts a list only when it holds at least one element; an empty list fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class I81i88i implements ListValidator {
    public static final I81i88i 〇0iQ0〇I0QQ0 = new I81i88i();

    @Override
    public final boolean isValid(List list) {
        QI1QQQ800.i1IIOQQi81Q(list,"");
        return list.size() >= 1;
    }
}
