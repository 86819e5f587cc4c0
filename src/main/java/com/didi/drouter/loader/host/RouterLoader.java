/*
 * load leaves the map untouched, so put is never reached from this table and page lookups find
 * nothing added by it.
 */
package com.didi.drouter.loader.host;

import com.chartboost.heliumsdk.impl.u3007I10Q80IIQQ;

import java.util.Map;

/**
 * DRouter's generated Router table, which DRouter loads together with ServiceLoader: the app has no
 * @Router pages, so it adds no entry.
 */
public class RouterLoader extends u3007I10Q80IIQQ {
    @Override
    public void load(Map map) {
    }
}
