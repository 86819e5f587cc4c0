/*
 * Holds a timestamp and four nullable Integers behind getters only; unless they are filled from
 * outside, they stay 0 and null.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A placement's settings as the ad server gives them: four values the placement cache hands out by
 * slot (1, 5, 3 and 9), and the time they were made ({@link #getKey()}, in milliseconds).
 */
public final class PlacementSettings {
    private long key;
    /**
     * Boxed, so each value can be null; callers must tell null apart from 0 before unboxing.
     */
    private Integer firstValue;
    private Integer secondValue;
    private Integer thirdValue;
    private Integer fourthValue;

    public long getKey() {
        return key;
    }

    public Integer getFirstValue() {
        return firstValue;
    }

    public Integer getSecondValue() {
        return secondValue;
    }

    public Integer getThirdValue() {
        return thirdValue;
    }

    public Integer getFourthValue() {
        return fourthValue;
    }
}
