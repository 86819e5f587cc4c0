/*
 * The callback pair the session reporter uses. fillParams writes an implementer's values into the
 * caller's map, and report hands one key and value pair back.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

/** Something the session reporter can describe: it puts its report values into a map, and takes status values to report. */
public interface StatusReporter {
    boolean fillParams(Map<String, Object> params);

    void report(String key, String value);
}
