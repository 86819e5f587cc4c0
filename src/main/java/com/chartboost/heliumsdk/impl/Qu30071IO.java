package com.chartboost.heliumsdk.impl;

/** A placement's page and the offset into it. */
public final class Qu30071IO {
    private final int page;
    private final int offset;

    public Qu30071IO(int page, int offset) {
        this.page = page;
        this.offset = offset;
    }
}
