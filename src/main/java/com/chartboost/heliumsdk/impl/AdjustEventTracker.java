/*
 * Forwards analytics events to the Adjust SDK. Each event name is looked up in the settings map of
 * MainDispatcherHolder.instance to find its Adjust token, and an event with no token is dropped,
 * with a log entry when debug mode is on. trackEvent attaches every params entry as a callback
 * parameter, while send tracks only the bare event. Both methods check their arguments for null
 * and then return early when the holder is not enabled. flush and withDefaults hand the work to
 * AnalyticsTracker.DefaultImpls.
 */
package com.chartboost.heliumsdk.impl;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.w.d.StringLoader;

import java.util.Map;

/**
 * Sends analytics events to {@link Adjust}, mapping each event name to its configured Adjust token.
 */
public final class AdjustEventTracker implements AnalyticsTracker {

    @Override
    public void onLevelChanged(int flushInterval) {
        if (!MainDispatcherHolder.instance.isEnabled()) {
        }
    }

    @Override
    public void trackEvent(
        String eventName, String path, String source, Map<String, ?> params
    ) {
        // All four null checks run before the enabled test, so they apply even while tracking is
        // switched off.
        NullChecks.checkNotNullParameter(
            eventName,
            StringDecoder2.decode(new byte[]{}, 188)
        );
        NullChecks.checkNotNullParameter(
            path,
            StringDecoder2.decode(new byte[]{}, 203)
        );
        NullChecks.checkNotNullParameter(
            source,
            StringDecoder2.decode(new byte[]{}, 225)
        );
        NullChecks.checkNotNullParameter(
            params,
            StringLoader.loadString(new byte[]{}, 24)
        );
        MainDispatcherHolder holder = MainDispatcherHolder.instance;
        if (!holder.isEnabled()) {
            return;
        }
        // An unmapped event name comes back as "", so the single isEmpty test below covers both a
        // missing entry and an empty token.
        String adjustToken = this.getStoredValue(eventName);
        // No Adjust token is configured for this event.
        if (adjustToken.isEmpty()) {
            if (holder.isDebug()) {
                TaggedLogger.beginMarker(
                    holder.getLogger(),
                    StringDecoder2.decode(new byte[]{}, 43),
                    StringDecoder2.decode(new byte[]{}, 7) + eventName + "]", null, 4, null
                );
            }
            return;
        }
        // The debug log names both the event and the token it resolved to, before the Adjust event
        // is built.
        if (holder.isDebug()) {
            String tag = StringDecoder2.decode(new byte[]{}, 155);
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.append(new byte[]{}, 66, builder, eventName);
            TaggedLogger.beginMarker(holder.getLogger(), tag, StringBuildHelper.appendAndBuild(new byte[]{}, 169, builder, adjustToken), null, 4, null);
        }

        AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
        // Each value is turned into text with toString(), so every value in params must be
        // non-null; the keys are passed through unchanged.
        for (Map.Entry<String, ?> next : params.entrySet()) {
            adjustEvent.addCallbackParameter(next.getKey(), next.getValue().toString());
        }
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void onLevelSet(int batchSize) {
        if (!MainDispatcherHolder.instance.isEnabled()) {
        }
    }

    @Override
    public void onLevelUpdated(int retryLimit) {
        if (!MainDispatcherHolder.instance.isEnabled()) {
        }
    }

    @Override
    public void flush() { AnalyticsTracker.DefaultImpls.flush(this);  }

    @Override
    public Map<String, String> withDefaults(Map<String, ?> params, Map<String, String> defaults) {
        return AnalyticsTracker.DefaultImpls.mergeParams(this, params, defaults);
    }

    @Override
    public void send(String eventName) {
        // send needs only the event name, because it attaches no parameters.
        NullChecks.checkNotNullParameter(
            eventName,
            StringDecoder2.decode(new byte[]{}, 119)
        );
        MainDispatcherHolder holder = MainDispatcherHolder.instance;
        if (!holder.isEnabled()) {
            return;
        }
        // Token lookup and the empty-token rule are the same as in trackEvent, so an event without
        // a token is dropped by both methods.
        String adjustToken = this.getStoredValue(eventName);
        // No Adjust token is configured for this event.
        if (adjustToken.isEmpty()) {
            if (holder.isDebug()) {
                TaggedLogger.beginMarker(
                    holder.getLogger(),
                    StringLoader.loadString(new byte[]{}, 125),
                    StringDecoder2.decode(new byte[]{}, 125) + eventName + "]", null, 4, null
                );
            }
            return;
        }
        if (holder.isDebug()) {
            String tag = StringLoader.loadString(new byte[]{}, 178);
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.append(new byte[]{}, 62, builder, eventName);
            TaggedLogger.beginMarker(holder.getLogger(), tag, StringBuildHelper.appendAndBuild(new byte[]{}, 111, builder, adjustToken), null, 4, null);
        }
        // Unlike trackEvent, no callback parameters are added here.
        Adjust.trackEvent(new AdjustEvent(adjustToken));
    }


    /**
     * Missing keys are turned into "" rather than null, so callers can test isEmpty() directly.
     * For example, an event name that has no settings entry yields "", and the event is then
     * skipped.
     */
    private final String getStoredValue(String eventName) {
        String value = MainDispatcherHolder.instance.getSettingsMap().get(eventName);
        return value == null?"": value;
    }


}
