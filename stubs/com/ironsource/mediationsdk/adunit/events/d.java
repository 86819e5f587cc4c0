// Stand-in for IronSource SDK's com.ironsource.mediationsdk.adunit.events.d (where an ad unit's events go): the ad network is not rebuilt here.
package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

public interface d {
    /** An event with its data and, for timed events, how long it took. */
    void a(b event, Map<String, Object> data, long duration);

    /** An ad unit's event settings: two numbers. */
    final class a_2 {
        public final int first;
        public final int second;

        public a_2(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
