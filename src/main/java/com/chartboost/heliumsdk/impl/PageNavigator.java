/*
 * Static entry point that wraps a path string in a RoutePath and hands it, with the context, to
 * RouteDispatcher.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** Opens a page by its path or address (RouteDispatcher). */
public final class PageNavigator {
    private PageNavigator() {
    }

    public static void IiQ1Q8O(Context context, String path) {
        RouteDispatcher.navigate(context, new RouteDispatcher.RoutePath(path));
    }
}
