// Stand-in for IronSource SDK's com.ironsource.mediationsdk.adunit.events.f (the base of its event reporters): the ad network is not rebuilt here.
package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;
import java.util.Map;

public abstract class f {
    private final d sink;

    protected f(d sink) {
        this.sink = sink;
    }

    /** Reports an event without data. */
    protected void a(b event) {
        a(event, new HashMap<>());
    }

    /** Reports an event with its data to the sink. */
    protected void a(b event, Map<String, Object> data) {
        a(event, data, 0);
    }

    /** Reports a timed event. */
    protected void a(b event, Map<String, Object> data, long duration) {
        sink.a(event, data, duration);
    }
}
