// Stand-in for IronSource SDK's com.ironsource.sdk.cache.d: the ad network is not rebuilt here.
package com.ironsource.sdk.cache;

import org.json.JSONObject;

/** A JSON record the cache keeps. */
public class d {
    private JSONObject stored = new JSONObject();

    public JSONObject a() {
        return stored;
    }

    public void 〇0iQ0〇I0QQ0(JSONObject value) {
        stored = value;
    }
}
