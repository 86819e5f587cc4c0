/*
 * Mutable holder of two counts, filled field by field through setters. Both counts are 0 until
 * set, and toString prints them as CountResult(total=3, used=1).
 */
package com.chartboost.heliumsdk.impl;

/** The remote count answer AdStateRepository keeps: how many in all and how many used. */
public class CountResult {
    private int total;
    private int used;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    @Override
    public String toString() {
        return "CountResult(total=" + total + ", used=" + used + ')';
    }
}
