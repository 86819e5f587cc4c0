/*
 * One factory method: given a Context, it returns a service object typed only as Object, so
 * callers must cast it.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/**
 * A DRouter service's proxy, as the generated service table holds it (UriRouteMatcher.routeHandler):
 * it creates the service's instance. (Named apart from ServiceFactory, the remote config's factory.)
 */
public interface RouterProxy {
    Object create(Context context);
}
