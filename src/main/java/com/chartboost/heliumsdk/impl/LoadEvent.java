package com.chartboost.heliumsdk.impl;

/** A parallel loader's progress: nothing loaded, a page started, or a page loaded. */
public final class LoadEvent {
    public static final Companion Companion = new Companion();
    public static final int EMPTY = 0;
    public static final int PAGE = 1;
    public static final int LOADED_PAGE = 2;

    private final int kind;
    private final int page;

    private LoadEvent(int kind, int page) {
        this.kind = kind;
        this.page = page;
    }

    public int getKind() {
        return kind;
    }

    public int getPage() {
        return page;
    }

    public static final class Companion {
        public LoadEvent empty() {
            return new LoadEvent(EMPTY, -1);
        }

        public LoadEvent forPage(int page) {
            return new LoadEvent(PAGE, page);
        }

        public LoadEvent forLoadedPage(int page) {
            return new LoadEvent(LOADED_PAGE, page);
        }
    }
}
