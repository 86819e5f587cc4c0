/*
 * Subclasses fill the map in load, and each entry passes through put. Only u30070IOi entries take
 * the special path: their RouterProxy is wrapped in DRouter's IRouterProxy and stored as a
 * RouterMeta in the set kept for the function class. Every other UriRouteMatcher goes to the
 * parent's put unchanged.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.didi.drouter.store.RouterMeta;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated DRouter tables (a RouteRegistry): DRouter hands load its own table, and each service
 * entry goes into it as DRouter's RouterMeta, under its function class, with the entry's proxy creating the instance.
 */
public abstract class u3007I10Q80IIQQ extends RouteRegistry {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void put(Class<?> function, UriRouteMatcher route, Map<Class<?>, Set<UriRouteMatcher>> map) {
        // Testing the concrete type first keeps plain matchers on the parent's behaviour, so they
        // never reach the cast below.
        if (!(route instanceof u30070IOi)) {
            super.put(function, route, map);
            return;
        }
        u30070IOi entry = (u30070IOi) route;
        final RouterProxy proxy = entry.IiQ1Q8O;
        // newInstance defers to the entry's proxy on each call, so a proxy that returns null makes
        // the lookup return null.
        IRouterProxy routerProxy = new IRouterProxy() {
            @Override
            public Object newInstance(Context context) {
                return proxy.create(context);
            }

            @Override
            public Object callMethod(Object instance, String methodName, Object[] args)
                    throws RemoteMethodMatchException {
                // These services offer no methods that can be called by name, so every such call
                // is rejected.
                throw new RemoteMethodMatchException();
            }
        };
        RouterMeta meta = RouterMeta.build(entry.type).assembleService(entry.I8i8〇I0QOI〇, routerProxy,
                entry.i1IIOQQi81Q, entry.Qi0I1〇i11, entry.i8IQIO1, entry.I088IQi0O);
        // The raw view lets a RouterMeta be stored in a set declared for UriRouteMatcher, so
        // readers of map find DRouter metas there.
        Map table = map;
        Set set = (Set) table.get(function);
        if (set == null) {
            // The set is backed by a ConcurrentHashMap so it can be added to and read from several
            // threads, and an equal meta added twice is kept once.
            set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            table.put(function, set);
        }
        set.add(meta);
    }
}
