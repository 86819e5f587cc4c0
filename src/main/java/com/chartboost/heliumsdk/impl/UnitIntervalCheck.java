package com.chartboost.heliumsdk.impl;

public final class UnitIntervalCheck implements ObjectPredicate {
    public static final UnitIntervalCheck INSTANCE = new UnitIntervalCheck();

    @Override
    public final boolean isUnitInterval(Object obj) {
        double doubleValue = (Double) obj;
        // Reading the field makes sure ConfigHolder is initialized.
        SdkConfig config = ConfigHolder.config;
        return doubleValue >= 0.0 && doubleValue <= 1.0;
    }
}
