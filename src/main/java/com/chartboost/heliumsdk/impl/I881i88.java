/*
 * Accepts a String only when it has at least one character, so a zero-length string fails.
 */
package com.chartboost.heliumsdk.impl;

public final class I881i88 implements SingleValueCheck {
    public static final I881i88 〇0iQ0〇I0QQ0 = new I881i88();

    @Override
    public final boolean 〇0iQ0〇I0QQ0(Object text) {
        String s = (String) text;
        QI1QQQ800.i1IIOQQi81Q(s,"");
        return s.length() >= 1;
    }
}
