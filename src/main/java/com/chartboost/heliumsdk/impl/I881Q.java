/*
 * Accepts a Double only inside the closed range 0.0 to 1.0, so NaN fails both comparisons.
 */
package com.chartboost.heliumsdk.impl;

public final class I881Q implements SingleValueCheck {
    public static final I881Q 〇0iQ0〇I0QQ0 = new I881Q();

    @Override
    public final boolean 〇0iQ0〇I0QQ0(Object value) {
        double d = (Double) value;
        return d >= 0.0D && d <= 1.0D;
    }
}
