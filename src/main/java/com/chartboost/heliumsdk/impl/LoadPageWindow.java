/*
 * Holds a page and an offset, both zero until I8III〇 sets them together.
 */
package com.chartboost.heliumsdk.impl;

/** The page window a load request reads: the page it starts at and the offset into it (I8III〇 sets them). */
public class LoadPageWindow {
    private int page;
    private int offset;

    public void I8III〇(int page, int offset) {
        this.page = page;
        this.offset = offset;
    }
}
