/*
 * Namespace for per-loader page state; its nested class keeps a fixed page index and a volatile
 * count of finished loads.
 */
package com.chartboost.heliumsdk.impl;

/** The page states of the loaders. */
public final class PageStates {
    private PageStates() {
    }

    /** A loader's page (i8IQIO1) and how many of its loads finished (Qi0I1〇i11, set by III80IO). */
    public static final class u30070iQ0u3007I0QQ0 {
        private final int page;
        /**
         * Volatile, so a count written on one thread is seen by readers of Qi0I1〇i11; III80IO
         * replaces the count instead of incrementing it.
         */
        private volatile int finished;

        public u30070iQ0u3007I0QQ0(int page) {
            this.page = page;
        }

        public int i8IQIO1() {
            return page;
        }

        public int Qi0I1〇i11() {
            return finished;
        }

        public void III80IO(int finished) {
            this.finished = finished;
        }
    }
}
