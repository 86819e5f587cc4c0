/*
 * A mutable holder with plain accessors; its fields start as null and zero until set. params holds
 * text rather than a map, and Companion.toJsonString is the shown way to turn a parameter map into
 * that text.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

import java.util.Map;

/** An analytics event: its name, its parameters as JSON text, and when it happened. */
public final class Event {
    public static final Companion Companion = new Companion();

    private String name;
    private String params;
    private long timestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The parameters as a JSON object's text. */
        public String toJsonString(Map<String, ?> params) {
            // Each entry becomes a JSON member, so {a=1} gives {"a":1}.
            return new JSONObject(params).toString();
        }
    }
}
