// Stand-in for the Mintegral (MBridge) SDK's report request com.mbridge.msdk.foundation.same.report.n:
// the ad network is not rebuilt here. a_2 builds a request for a key.
package com.mbridge.msdk.foundation.same.report;

public class n {
    public final String key;

    private n(String key) {
        this.key = key;
    }

    public static class a_2 {
        private final String key;

        public a_2(String key) {
            this.key = key;
        }

        public n a() {
            return new n(key);
        }
    }
}
