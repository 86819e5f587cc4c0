/*
 * Builds analytics events and serializes them, one at a time or in batches, into a JSON body that
 * pairs a block of app, SDK-config and device fields with an array of event objects. createEvent
 * stamps each event with a random UUID, the next event and launch counters and any caller extras,
 * and toJson later merges the name and timestamp into that parameter JSON. The counters and a
 * cached id live in static fields backed by PrefsHolder. The sentinels -1 and "" mean the value is
 * not loaded yet; getters load from storage on first use, and setters write only when the value
 * changes.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import com.w.d.StringLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventRequestSerializer
{
    public static final EventRequestSerializer INSTANCE;
    /**
     * Empty means nothing is cached in memory, so getCachedId tries storage.
     */
    private static String cachedId;
    /**
     * Wraps DeviceInfoSupplier so the device map is produced through the lazy holder rather than
     * rebuilt by this class on each call.
     */
    private static final Lazy deviceInfo;
    /**
     * -1 marks the counter as not yet loaded; the stored value defaults to 0 when absent.
     */
    private static int eventCount;
    private static int launchCount;
    private static final String primaryTag;
    private static final String secondaryTag;
    
    static {
        INSTANCE = new EventRequestSerializer();
        EventRequestSerializer.cachedId = "";
        deviceInfo = LazyFactory.lazy(DeviceInfoSupplier.INSTANCE);
        EventRequestSerializer.eventCount = -1;
        EventRequestSerializer.launchCount = -1;
        primaryTag = StringDecoder2.decode(new byte[0], 220);
        secondaryTag = StringDecoder2.decode(new byte[0], 103);
    }
    
    private EventRequestSerializer() {
    }
    
    /**
     * Returns one of two device-type labels, chosen by DeviceChecker's large-screen check.
     */
    private final String getDeviceType() {
        String s;
        if (DeviceChecker.INSTANCE.getDeviceState().isLargeScreen()) {
            s = StringDecoder2.decode(new byte[0], 64);
        }
        else {
            s = StringLoader.decode(new byte[0], 201);
        }
        return s;
    }
    
    private final Map<String, String> getDeviceInfo() {
        return (Map<String, String>) EventRequestSerializer.deviceInfo.getValue();
    }
    
    /**
     * Persists before updating memory, and only on change, so setting the current value again
     * causes no storage write.
     */
    public final void setEventCount(final int n) {
        if (EventRequestSerializer.eventCount != n) {
            PrefsHolder.Companion.getInstance().put(StringDecoder2.decode(new byte[0], 113), n);
            EventRequestSerializer.eventCount = n;
        }
    }
    
    /**
     * Rejects null, then skips the write when the id is unchanged; otherwise memory and storage
     * both get the new id.
     */
    public final void setCachedId(final String s) {
        Preconditions.checkNotNullParameter(s, StringDecoder2.decode(new byte[0], 199));
        if (!Preconditions.areEqual(s, EventRequestSerializer.cachedId)) {
            EventRequestSerializer.cachedId = s;
            PrefsHolder.Companion.getInstance().put(StringDecoder2.decode(new byte[0], 255), s);
        }
    }
    
    /**
     * Each call advances both counters by one. With 4 events stored and the counter unloaded,
     * getEventCount loads 4, setEventCount persists 5, and 5 goes into the params.
     */
    public final Event createEvent(final String s, final Map<String, String> map) {
        Preconditions.checkNotNullParameter(s, StringLoader.decode(new byte[0], 56));
        final HashMap<String, Object> hashMap = new HashMap<>();
        final String idKey = StringLoader.decode(new byte[0], 11);
        final String string = UUID.randomUUID().toString();
        Preconditions.checkNotNullExpressionValue(string, StringLoader.decode(new byte[0], 98));
        hashMap.put(idKey, string);
        final String eventCountKey = StringLoader.decode(new byte[0], 225);
        this.setEventCount(this.getEventCount() + 1);
        hashMap.put(eventCountKey, this.getEventCount());
        final String launchCountKey = StringDecoder2.decode(new byte[0], 29);
        this.setLaunchCount(this.getLaunchCount() + 1);
        hashMap.put(launchCountKey, this.getLaunchCount());
        hashMap.put(StringDecoder2.decode(new byte[0], 250), StringDecoder2.decode(new byte[0], 237));
        // Caller extras go in after the standard keys, so an extra with the same key replaces the
        // UUID, a counter or the fixed pair.
        if (map != null) {
            hashMap.putAll(map);
        }
        final String params = Event.Companion.toJsonString(hashMap);
        final Event event = new Event();
        event.setParams(params);
        event.setName(s);
        // The creation time in epoch milliseconds, kept apart from the params and added back by
        // toJson.
        event.setTimestamp(System.currentTimeMillis());
        return event;
    }
    
    /**
     * Parses the stored params back into an object and adds the name and timestamp on top,
     * overwriting same-named keys; params that are not a JSON object make this throw
     * JSONException.
     */
    public final JSONObject toJson(final Event event) throws JSONException {
        Preconditions.checkNotNullParameter(event, StringDecoder2.decode(new byte[0], 140));
        final JSONObject jsonObject = new JSONObject(event.getParams());
        jsonObject.put(StringLoader.decode(new byte[0], 249), event.getName());
        jsonObject.put(StringDecoder2.decode(new byte[0], 108), event.getTimestamp());
        return jsonObject;
    }
    
    /**
     * An empty list still yields the full device block, with an empty event array.
     */
    public final String serializeEvents(final List<? extends Event> list) {
        try {
            Preconditions.checkNotNullParameter(list, StringDecoder2.decode(new byte[0], 56));
            final JSONObject jsonObject = new JSONObject();
            populateDeviceInfo(jsonObject);
            final JSONArray jsonArray = new JSONArray();
            for (final Event event : list) {
                jsonArray.put(EventRequestSerializer.INSTANCE.toJson(event));
            }
            jsonObject.put(StringDecoder2.decode(new byte[0], 244), jsonArray);
            final String string = jsonObject.toString();
            Preconditions.checkNotNullExpressionValue(string, StringLoader.decode(new byte[0], 77));
            return string;
        }
        catch (Throwable t) {
            // Any failure, including a JSONException from toJson, is rethrown unchanged instead of
            // being wrapped.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Loads lazily from storage the first time and afterwards serves the in-memory value.
     */
    public final int getLaunchCount() {
        if (EventRequestSerializer.launchCount == -1) {
            EventRequestSerializer.launchCount = PrefsHolder.Companion.getInstance().getInt(StringLoader.decode(new byte[0], 137), 0);
        }
        return EventRequestSerializer.launchCount;
    }
    
    public final int getEventCount() {
        if (EventRequestSerializer.eventCount == -1) {
            EventRequestSerializer.eventCount = PrefsHolder.Companion.getInstance().getInt(StringDecoder2.decode(new byte[0], 113), 0);
        }
        return EventRequestSerializer.eventCount;
    }
    
    /**
     * Device info goes in first, so a custom param with the same key replaces brand, model or SDK
     * level. On an exception the partial map built so far is returned after the stack trace is
     * printed.
     */
    public final HashMap<String, String> getCommonParams() {
        final HashMap<String, String> hashMap = new HashMap<>();
        try {
            hashMap.putAll(this.getDeviceInfo());
            final Map<String, String> customParams = ConfigManager.Companion.getInstance().getCustomParams();
            if (!customParams.isEmpty()) {
                hashMap.putAll(customParams);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return hashMap;
    }
    
    /**
     * When storage also holds an empty id the field stays empty, so every call reads storage
     * again.
     */
    public final String getCachedId() {
        if (EventRequestSerializer.cachedId.length() == 0) {
            // Fall back to the persisted value when nothing is cached in memory yet
            final String stored = PrefsHolder.Companion.getInstance().getString(StringDecoder2.decode(new byte[0], 255), "");
            if (stored != null) {
                EventRequestSerializer.cachedId = stored;
            }
        }
        return EventRequestSerializer.cachedId;
    }
    
    /**
     * Follows the same change-only, storage-first pattern as setEventCount.
     */
    public final void setLaunchCount(final int n) {
        if (EventRequestSerializer.launchCount != n) {
            PrefsHolder.Companion.getInstance().put(StringLoader.decode(new byte[0], 137), n);
            EventRequestSerializer.launchCount = n;
        }
    }
    
    /**
     * Uses the same envelope as serializeEvents, with the single event placed in a one-element
     * array.
     */
    public final String serializeEvent(final Event event) {
        try {
            Preconditions.checkNotNullParameter(event, StringDecoder2.decode(new byte[0], 17));
            final JSONObject jsonObject = new JSONObject();
            populateDeviceInfo(jsonObject);
            final JSONArray jsonArray = new JSONArray();
            jsonArray.put(toJson(event));
            jsonObject.put(StringLoader.decode(new byte[0], 75), jsonArray);
            final String string = jsonObject.toString();
            Preconditions.checkNotNullExpressionValue(string, StringLoader.decode(new byte[0], 88));
            return string;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Fills the object in place. An exception from any field stops filling at that point and is
     * only printed, so callers may serialize an object that holds just the fields put before the
     * failure.
     */
    public final void populateDeviceInfo(final JSONObject jsonObject) {
        Preconditions.checkNotNullParameter(jsonObject, StringDecoder2.decode(new byte[0], 20));
        try {
            final String key = StringLoader.decode(new byte[0], 177);
            final DebugConfig.Companion companion = DebugConfig.Companion;
            jsonObject.put(key, companion.getInstance().getSdkConfig().getProjectId());
            jsonObject.put(StringDecoder2.decode(new byte[0], 123), "");
            jsonObject.put(StringDecoder2.decode(new byte[0], 117), "");
            jsonObject.put(StringLoader.decode(new byte[0], 39), companion.getInstance().getSdkConfig().getUserId());
            jsonObject.put(StringLoader.decode(new byte[0], 3), companion.getInstance().getSdkConfig().getDistinctId());
            jsonObject.put(StringDecoder2.decode(new byte[0], 124), DeviceIdentity.INSTANCE.getImei());
            jsonObject.put(StringDecoder2.decode(new byte[0], 136), companion.getInstance().getSdkConfig().getInstallId());
            jsonObject.put(StringLoader.decode(new byte[0], 247), "");
            jsonObject.put(StringDecoder2.decode(new byte[0], 227), companion.getInstance().getSdkConfig().getOaid());
            jsonObject.put(StringLoader.decode(new byte[0], 197), DeviceIdentity.INSTANCE.getMacAddress());
            jsonObject.put(StringDecoder2.decode(new byte[0], 135), "");
            // May read storage through getCachedId when no id is cached in memory.
            jsonObject.put(StringDecoder2.decode(new byte[0], 107), EventRequestSerializer.INSTANCE.getCachedId());
            jsonObject.put(StringDecoder2.decode(new byte[0], 198), "");
            jsonObject.put(StringDecoder2.decode(new byte[0], 232), DeviceIdentity.INSTANCE.getTimeZone());
            jsonObject.put(StringDecoder2.decode(new byte[0], 174), companion.getInstance().getSdkConfig().getGaid());
            jsonObject.put(StringLoader.decode(new byte[0], 123), companion.getInstance().getSdkConfig().getChannel());
            jsonObject.put(StringLoader.decode(new byte[0], 140), companion.getInstance().getSdkConfig().getAppId());
            jsonObject.put(StringLoader.decode(new byte[0], 243), companion.getInstance().getSdkConfig().getAppKey());
            jsonObject.put(StringLoader.decode(new byte[0], 143), companion.getInstance().getSdkConfig().getSubChannel());
            jsonObject.put(StringLoader.decode(new byte[0], 19), companion.getInstance().getSdkConfig().getVersionCode());
            jsonObject.put(StringLoader.decode(new byte[0], 10), companion.getInstance().getSdkConfig().getVersion());
            jsonObject.put(StringLoader.decode(new byte[0], 39), companion.getInstance().getSdkConfig().getAccountId());
            jsonObject.put(StringDecoder2.decode(new byte[0], 52), Build.VERSION.RELEASE);
            jsonObject.put(StringDecoder2.decode(new byte[0], 148), this.getDeviceType());
            jsonObject.put(StringLoader.decode(new byte[0], 232), "");
            jsonObject.put(StringDecoder2.decode(new byte[0], 1), "");
            jsonObject.put(StringLoader.decode(new byte[0], 156), Build.BRAND);
            jsonObject.put(StringDecoder2.decode(new byte[0], 134), Build.MODEL);
            jsonObject.put(StringLoader.decode(new byte[0], 239), "");
            jsonObject.put(StringDecoder2.decode(new byte[0], 206), "");
            jsonObject.put(StringLoader.decode(new byte[0], 98), "");
            jsonObject.put(StringLoader.decode(new byte[0], 40), "");
            jsonObject.put(StringDecoder2.decode(new byte[0], 91), DeviceIdentity.INSTANCE.getAndroidId(AppInfoHelper.instance.getContext()));
            jsonObject.put(StringLoader.decode(new byte[0], 108), DeviceIdentity.INSTANCE.getLanguage());
            jsonObject.put(StringLoader.decode(new byte[0], 55), AppInfoHelper.instance.getContext().getPackageName());
            jsonObject.put(StringDecoder2.decode(new byte[0], 236), StringDecoder2.decode(new byte[0], 75));
            jsonObject.put(StringDecoder2.decode(new byte[0], 248), "");
            // The time the body is built, which differs from each event's own creation timestamp.
            jsonObject.put(StringLoader.decode(new byte[0], 58), System.currentTimeMillis());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to the erased type parameter performs no check, so the throwable leaves as-is.
        // The method never returns, and the RuntimeException return type only lets callers write
        // throw in front of it.
        throw (T) thrown;
    }

    /** The common params (device info and custom params) as they are now. */
    public final HashMap<String, String> initInfoMap() {
        // Returns a new map on every call, so callers may change it without affecting later
        // results.
        return this.getCommonParams();
    }
}
