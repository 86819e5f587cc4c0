package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class NumberConfig {
    public static final NumberConfig.Bounds DEFAULT = new NumberConfig.Bounds();
    public static final NumberConfig.Bounds unitBounds = new NumberConfig.Bounds();

    public static final class Bounds {
    }

    public static final Factory FACTORY = new Factory();

    public JSONObject json;

    /** Makes the settings of a "scale" view action from the action's JSON. */
    public static final class Factory {
        public NumberConfig create(EvalContext env, JSONObject json) {
            NumberConfig config = new NumberConfig();
            config.json = json;
            return config;
        }
    }
}
