/*
 * Holds a nested value type that carries one final string, set once in its constructor.
 */
package com.chartboost.heliumsdk.impl;

/** Route paths handed through the route cache. */
public final class RoutePaths {
    private RoutePaths() {
    }

    /** A route to a web page: its URL. */
    public static final class u30070iQ0u3007I0QQ0 {
        public final String 〇0iQ0〇I0QQ0;

        public u30070iQ0u3007I0QQ0(String url) {
            this.〇0iQ0〇I0QQ0 = url;
        }
    }
}
