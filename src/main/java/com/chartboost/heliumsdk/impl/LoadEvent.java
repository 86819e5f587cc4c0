/*
 * An immutable progress value that only Companion can create: empty uses page -1, and the other
 * two carry the page they are given. toString shows the kind and the page, for example forPage(2)
 * prints page[2].
 */
package com.chartboost.heliumsdk.impl;

/** A parallel loader's progress: nothing loaded, a page started, or a page loaded. */
public final class LoadEvent {
    public static final Companion Companion = new Companion();

    private final String kind;
    private final int page;

    private LoadEvent(String kind, int page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public String toString() {
        return kind + "[" + page + "]";
    }

    public static final class Companion {
        public LoadEvent empty() {
            return new LoadEvent("empty", -1);
        }

        public LoadEvent forPage(int page) {
            return new LoadEvent("page", page);
        }

        public LoadEvent forLoadedPage(int page) {
            return new LoadEvent("loaded", page);
        }
    }
}
