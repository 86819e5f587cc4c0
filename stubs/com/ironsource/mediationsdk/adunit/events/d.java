// Stand-in for the IronSource SDK's event sink com.ironsource.mediationsdk.adunit.events.d: the ad
// network is not rebuilt here. a_2 is an ad unit's pair of settings.
package com.ironsource.mediationsdk.adunit.events;

public class d {
    public static class a_2 {
        public final int a;
        public final int b;

        public a_2(int a, int b) {
            this.a = a;
            this.b = b;
        }
    }
}
