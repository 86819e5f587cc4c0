/*
 * create builds a view action from the action's JSON object, given an evaluation context.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

/** A template that makes a view action of its own type from the action's JSON. */
public interface ViewActionTemplate {
    ViewAction create(EvalContext env, JSONObject json);
}
