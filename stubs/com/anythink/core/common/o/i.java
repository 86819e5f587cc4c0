// Stand-in for the AnyThink (TopOn) SDK's resource helper com.anythink.core.common.o.i: the ad
// network is not rebuilt here. It looks resource ids up by name.
package com.anythink.core.common.o;

import android.content.Context;

public class i {
    /** The id of the app's resource of the given name and type ("id", "layout" ...), 0 if none. */
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
