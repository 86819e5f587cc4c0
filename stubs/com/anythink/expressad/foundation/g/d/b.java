// Stand-in for AnyThink (TopOn) SDK's com.anythink.expressad.foundation.g.d.b (its download settings): the ad network is not rebuilt here.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b {
    private static final b INSTANCE = new b();

    public static b a(Context context) {
        return INSTANCE;
    }
}
