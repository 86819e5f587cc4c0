// Stand-in for the IronSource SDK's cache metadata store com.ironsource.sdk.cache.d: the ad network
// is not rebuilt here. It keeps one JSON object in memory: a() reads it, 〇0iQ0〇I0QQ0 replaces it.
package com.ironsource.sdk.cache;

import org.json.JSONException;
import org.json.JSONObject;

public class d {
    private JSONObject stored = new JSONObject();

    public synchronized JSONObject a() throws JSONException {
        return new JSONObject(stored.toString());
    }

    public synchronized void 〇0iQ0〇I0QQ0(JSONObject value) throws JSONException {
        stored = new JSONObject(value.toString());
    }
}
