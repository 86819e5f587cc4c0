/*
 * Accepts a Double in the closed range 0 to 1, so 0.0 and 1.0 pass and NaN fails both comparisons.
 */
package com.chartboost.heliumsdk.impl;

public final class ProbabilityValidator implements ValuePredicate {
    public static final ProbabilityValidator INSTANCE = new ProbabilityValidator();

    @Override
    public final boolean test(Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        return 0.0d <= doubleValue && doubleValue <= 1.0d;
    }
}
