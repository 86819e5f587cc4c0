package com.chartboost.heliumsdk.impl;

/** A closed range of ints, first to last. */
public final class NumberRange {
    private final int first;
    private final int last;

    public NumberRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }
}
