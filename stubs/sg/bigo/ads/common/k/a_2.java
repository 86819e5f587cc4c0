// Stand-in for Bigo Ads SDK's sg.bigo.ads.common.k.a_2: the ad network is not rebuilt here.
package sg.bigo.ads.common.k;

import android.util.Log;

/** The Bigo SDK's logger. */
public final class a_2 {
    private a_2() {}

    /** Logs a message of a module at a level. */
    public static void a(int level, int module, String tag, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), tag, message);
    }
}
