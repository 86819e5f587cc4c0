// Stand-in for the IronSource SDK's message controller com.ironsource.sdk.k.e: the ad network is not
// rebuilt here. Its listener (a) hears a clicked message (b).
package com.ironsource.sdk.k;

public class e {
    public a a;

    public interface a {
        void a(b message);
    }

    public static class b {
    }
}
