/*
 * Runnable that routes an ad event by ad type. Rewarded video and interstitial go, with the
 * placement, to the listener the controller returns for that type; offer wall calls onOWAdClosed
 * on a controller field.
 */
package com.chartboost.heliumsdk.impl;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.g.d;
import com.ironsource.sdk.j.a.a_2;

public final class AdDispatchTask implements Runnable {
    public A controller;
    public d.e type;
    public String placement;

    public AdDispatchTask(A a, d.e eVar, String str) {
        controller = a;
        type = eVar;
        placement = str;
    }

    @Override
    public final void run() {
        d.e eVar = type;
        if (eVar == d.e.RewardedVideo || eVar == d.e.Interstitial) {
            a_2 listener = controller.Qi0I1〇i11(eVar);
            // A null listener drops the event, and any type other than these three does nothing.
            if (listener != null) {
                listener.a(type, placement);
            }
        } else if (eVar == d.e.OfferWall) {
            controller.QO8O1OIO〇〇Qi.onOWAdClosed();
        }
    }
}
