package com.chartboost.heliumsdk.impl;

/**
 * Accepts a boxed Long that is zero or positive.
 */
public final class LongSignChecker implements ValuePredicate {

    public static final LongSignChecker INSTANCE = new LongSignChecker();

    @Override
    public final boolean invoke(Object value) {
        long longValue = (Long) value;
        ValidationResult validationResult = ModelConstants.VALIDATION_RESULT;
        // Zero is accepted; only negative values fail.
        return longValue >= 0L;
    }
}
