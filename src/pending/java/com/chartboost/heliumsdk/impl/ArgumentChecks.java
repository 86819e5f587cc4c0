package com.chartboost.heliumsdk.impl;

public final class ArgumentChecks {
    public static int requirePositive(int i, String name) {
        if (i <= 0) {
            throw new IllegalArgumentException(
                    StringBuildHelper.concatStringStringInt(name, " > 0 required but it was ", i));
        }
        return i;
    }
}
