// Stand-in for IronSource SDK's com.ironsource.sdk.controller.A: the ad network is not rebuilt here.
package com.ironsource.sdk.controller;

import com.ironsource.sdk.g.d;
import com.ironsource.sdk.j.a.a_2;

import java.util.EnumMap;

/** The SDK's web controller: the listeners of each product. */
public class A {
    public interface OfferwallListener {
        void onOWAdClosed();
    }

    public static int iIi081000118;

    public OfferwallListener QO8O1OIO〇〇Qi;
    private final EnumMap<d.e, a_2> listeners = new EnumMap<>(d.e.class);

    public void setListener(d.e type, a_2 listener) {
        listeners.put(type, listener);
    }

    public a_2 Qi0I1〇i11(d.e type) {
        return listeners.get(type);
    }
}
