/*
 * The three methods have no default bodies, so each sink implements all of them.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

/** An event sink: whether it is on, its setup with a config, and the tracking of one event (StoringEventSink). */
public interface AnalyticsEventSink {
    boolean I8i8〇I0QOI〇();

    void 〇0iQ0〇I0QQ0(u30071088Q8u3007Q.u30070iQ0u3007I0QQ0 config);

    void IiQ1Q8O(String message, Map<String, String> payload);
}
