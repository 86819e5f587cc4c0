/*
 * Looks up a template by type name, also given the JSON being parsed.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

/** The templates a parser's environment knows, found by their type name. */
public interface TemplateProvider {
    Object find(String type, JSONObject json);
}
