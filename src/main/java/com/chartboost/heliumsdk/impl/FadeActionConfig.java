/*
 * Wraps the JSON object as given, without reading or checking any key; the shared FACTORY makes a
 * new config on every call, and the context argument does not affect it.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

/** The settings of a "fade" view action: the action's JSON. */
public final class FadeActionConfig {
    public static final Factory FACTORY = new Factory();

    public final JSONObject json;

    public FadeActionConfig(JSONObject json) {
        this.json = json;
    }

    public static final class Factory {
        public FadeActionConfig create(EvalContext env, JSONObject json) {
            return new FadeActionConfig(json);
        }
    }
}
