// Stand-in for Mintegral SDK's com.mbridge.msdk.c.b_2 (its settings store): the ad network is not rebuilt here.
package com.mbridge.msdk.c;

import java.util.HashMap;
import java.util.Map;

/** Hands out the settings of an app by its app id, the same settings for the same id. */
public class b_2 {
    private final Map<String, a_2> settings = new HashMap<>();

    public synchronized a_2 b(String appId) {
        a_2 found = settings.get(appId);
        if (found == null) {
            found = new a_2();
            settings.put(appId, found);
        }
        return found;
    }
}
