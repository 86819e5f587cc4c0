/*
 * Immutable pair of page number and offset; neither value is checked or exposed here.
 */
package com.chartboost.heliumsdk.impl;

/** A placement's page and the offset into it. */
public final class PagePosition {
    private final int page;
    private final int offset;

    public PagePosition(int page, int offset) {
        this.page = page;
        this.offset = offset;
    }
}
