/*
 * Wraps the action's JSON unchanged. The factory ignores the evaluation context and builds a new
 * config on each call.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

/** The settings of a "set" view action: the action's JSON. */
public final class SetActionConfig {
    public static final Factory FACTORY = new Factory();

    public final JSONObject json;

    public SetActionConfig(JSONObject json) {
        this.json = json;
    }

    public static final class Factory {
        public SetActionConfig create(EvalContext env, JSONObject json) {
            return new SetActionConfig(json);
        }
    }
}
