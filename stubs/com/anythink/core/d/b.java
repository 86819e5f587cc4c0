// Stand-in for AnyThink (TopOn) SDK's com.anythink.core.d.b (its settings store): the ad network is not rebuilt here.
package com.anythink.core.d;

import android.content.Context;

/** Hands out an app's AnyThink settings. */
public class b {
    private static final b INSTANCE = new b();

    public static b a(Context context) {
        return INSTANCE;
    }

    /** The settings of the given app. */
    public a_2 b(String appId) {
        return new a_2();
    }
}
