package com.chartboost.heliumsdk.impl;

import java.util.Arrays;
import java.util.List;

/** Key notations (ConfigHolder2's empty keys). */
public final class Notations {
    private Notations() {
    }

    /** A notation of one or more keys. */
    public static final class EdgeNotation {
        public final List<String> keys;

        private EdgeNotation(List<String> keys) {
            this.keys = keys;
        }

        public static EdgeNotation of(String... keys) {
            return new EdgeNotation(Arrays.asList(keys));
        }
    }
}
