/*
 * Records a route in the shared RouteCache and then starts navigation through the ARouter Postcard
 * API. navigate creates the cache singleton on first use, restarts the cache's delayed task,
 * stores the path under a fixed key while holding the write lock, logs when AppState2 is
 * initialized, and then navigates through either a SafeContextWrapper or the global Router.
 * RoutePath is a value holder that is compared and hashed by its path string.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.w.d.StringLoader;

public final class RouteDispatcher {
    static {
        StringDecoder2.decode(new byte[]{}, 25);
    }

    public static final void navigate(Context context,
                                      RoutePath path) {
        Preconditions.checkNotNull(path, StringLoader.loadString(new byte[]{}, 55));
        if (RouteCache.instance == null) {
            RouteCache.instance = new RouteCache(null);
        }
        RouteCache cache = RouteCache.instance;
        Preconditions.assertNotNull(cache);
        String key = StringDecoder2.decode(new byte[]{}, 155);
        Preconditions.checkNotNull(key, StringLoader.loadString(new byte[]{}, 95));
        Preconditions.checkNotNull(path, StringLoader.loadString(new byte[]{}, 206));
        // Reschedule the cache's delayed task, then store the entry under the write lock
        cache.handler.removeCallbacks(cache.pendingTask);
        // Removing the runnable first leaves one pending run of it, so every navigate call moves
        // its deadline to 8000 ms after the latest call.
        cache.handler.postDelayed(cache.pendingTask, 8000L);
        cache.lock.writeLock().lock();
        try {
            cache.entries.put(key, path);
        } finally {
            cache.lock.writeLock().unlock();
        }

        if (AppState2.isInitialized) {
            String msg = StringLoader.loadString(new byte[]{}, 87);
            StringBuildHelper

                    .logInfoBuilder(new StringBuilder()
                            .append(StringLoader.loadString(new byte[]{}, 234)), path.path, msg);
        }

        // With a context, the route is built through the wrapper's router and navigation starts
        // from its base context; with null, the global Router navigates without a context.
        if (context != null) {
            final SafeContextWrapper safeContext = new SafeContextWrapper(context);
            final String loadedString = StringLoader.loadString(new byte[]{}, 151);
            final Postcard postcard = safeContext.router.build(loadedString);
            Preconditions.checkNotNullExpression(postcard, StringLoader.loadString(new byte[]{}, 54));
            postcard.navigation(safeContext.getBaseContext());
        } else {
            final Router router = Router.getInstance();
            Preconditions.checkNotNullExpression(router,
                    StringDecoder2.decode(new byte[]{}, 139));
            router.build(StringLoader.loadString(new byte[]{}, 27))
                    .navigation();
        }
    }

    public static final class RoutePath {

        public String path;

        /**
         * path is checked non-null here, so hashCode can call path.hashCode directly.
         */
        public RoutePath(String path) {
            Preconditions.checkNotNull(path,
                    StringDecoder2.decode(new byte[]{}, 129));
            this.path = path;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj instanceof RoutePath) {
                final RoutePath other = (RoutePath) obj;
                // Equality depends on path alone, matching hashCode.
                if (!Preconditions.equal(path, other.path)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return path.hashCode();
        }

        @Override
        public String toString() {
            return StringBuildHelper.appendStringCharReturn(
                    new StringBuilder().append(StringLoader.loadString(new byte[]{}, 104)), path, ')');
        }
    }
}
