/*
 * Sends named events with string-map data to an analytics service at one of three priorities. The
 * final public methods null-check their arguments and forward to one private method. Events use
 * FIRST, warnings SECOND and info THIRD. The service is looked up lazily through ServiceLocator
 * and kept in the static AnalyticsServices.service field, so every subclass instance shares it.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.Map;

/**
 * Base class for event tracking.
 */
public abstract class EventTracker2 {

    static {
        StringLoader.loadString(new byte[]{}, 175);
        StringDecoder.decode(new byte[]{}, 2);
        StringDecoder.decode(new byte[]{}, 106);
    }

    /**
     * Logs event with [name] and [data].
     */
    public final void logEvent(final String name, final Map<String, String> data) {
        // A null name or data fails in ParameterChecks before anything is tracked.
        ParameterChecks.checkNotNull(name, StringDecoder.decode(new byte[]{}, 142));
        ParameterChecks.checkNotNull(data, StringLoader.loadString(new byte[]{}, 18));
        logEvent(name, data, RequestPriority.FIRST);
    }

    /**
     * Logs warning with [name] and [data].
     */
    public final void logWarning(final String name, final Map<String, String> data) {
        ParameterChecks.checkNotNull(name, StringDecoder.decode(new byte[]{}, 62));
        ParameterChecks.checkNotNull(data, StringDecoder.decode(new byte[]{}, 159));
        logEvent(name, data, RequestPriority.SECOND);
    }

    /**
     * Logs info with [name] and [data].
     */
    public final void logInfo(final String name, final Map<String, String> data) {
        ParameterChecks.checkNotNull(name, StringLoader.loadString(new byte[]{}, 230));
        ParameterChecks.checkNotNull(data, StringLoader.loadString(new byte[]{}, 233));
        logEvent(name, data, RequestPriority.THIRD);
    }

    /**
     * Looks the service up only while the static field is still null. If the lookup yields null,
     * the event is dropped and the lookup is tried again on the next call. The false passed to
     * track is the same for every priority.
     */
    private void logEvent(final String name, final Map<String, String> data,
                          final RequestPriority priority) {
        ParameterChecks.checkNotNull(name, StringDecoder.decode(new byte[]{}, 80));
        ParameterChecks.checkNotNull(data, StringLoader.loadString(new byte[]{}, 70));
        ParameterChecks.checkNotNull(priority, StringDecoder.decode(new byte[]{}, 236));
        // Resolve the analytics service lazily on first use
        if (AnalyticsServices.service == null) {
            AnalyticsServices.service = ServiceLocator.provider(AnalyticsService.class)
                    .get();
        }
        final AnalyticsService analyticsController = AnalyticsServices.service;
        if (analyticsController != null) {
            analyticsController.track(name, data,
                    priority, false);
        }
    }
}
