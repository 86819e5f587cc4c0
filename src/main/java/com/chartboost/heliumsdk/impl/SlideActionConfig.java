/*
 * Wraps a JSONObject without copying or reading it; the shared Factory builds one from the JSON
 * and ignores the EvalContext it is given.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

/** The settings of a "slide" view action: the action's JSON. */
public final class SlideActionConfig {
    public static final Factory FACTORY = new Factory();

    public final JSONObject json;

    public SlideActionConfig(JSONObject json) {
        this.json = json;
    }

    public static final class Factory {
        public SlideActionConfig create(EvalContext env, JSONObject json) {
            return new SlideActionConfig(json);
        }
    }
}
