// Stand-in for the AnyThink (TopOn) SDK's size helper com.anythink.expressad.foundation.h.t: the ad
// network is not rebuilt here. It turns dp into pixels.
package com.anythink.expressad.foundation.h;

import android.content.Context;

public class t {
    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
