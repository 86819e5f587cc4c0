/*
 * load leaves the map it is given untouched, so put is never reached from this table and
 * interceptor lookups find nothing added here.
 */
package com.didi.drouter.loader.host;

import com.chartboost.heliumsdk.impl.u3007I10Q80IIQQ;

import java.util.Map;

/**
 * DRouter's generated Interceptor table, which DRouter loads together with ServiceLoader: the app has no
 * @Interceptor classes, so it adds no entry.
 */
public class InterceptorLoader extends u3007I10Q80IIQQ {
    @Override
    public void load(Map map) {
    }
}
