/*
 * Adds reporting properties to a map the caller owns. Values come from the retry counter, the
 * registry's config, a time-keyed cache lookup, a long kept in preferences and a registry-created
 * cache entry. Each group is built in its own insertion-ordered map and merged in a fixed order,
 * so a later group overwrites any key an earlier one set. The preferences long is shared state
 * that this method writes when it reads zero.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventCollector implements EventReporter {
    /**
     * Reported as-is under its own key on every call; nothing in this class changes it.
     */
    public int retryCount;

    /**
     * Adds device and session info to the given properties.
     */
    @Override
    public void collectInfo(
            String appId,
            String appSignature,
            String apiMethod,
            Map<String, Object> extras
    ) {
        // All four arguments must be non-null, and the checks run before the map is touched.
        NullChecks.checkNotNull(appId, StringDecoder.decode(new byte[]{}, 74));
        NullChecks.checkNotNull(appSignature, StringDecoder.decode(new byte[]{}, 223));
        NullChecks.checkNotNull(apiMethod, StringDecoder.decode(new byte[]{}, 247));
        NullChecks.checkNotNull(extras, StringDecoder.decode(new byte[]{}, 156));

        extras.put(StringDecoder.decode(new byte[]{}, 232), retryCount);
        PrefsLongHolder prefsHolder = PrefsLongHolder.NULL_INSTANCE;


        Map<String, String> mediationInformation = new LinkedHashMap<>();
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        ConfigProvider configProvider = registry.getOrThrow(ConfigProvider.class, "");
        mediationInformation.put(StringLoader.loadString(new byte[]{}, 149),
                configProvider.getConfig().value);
        mediationInformation.put(StringDecoder.decode(new byte[]{}, 20),StringLoader.loadString(new byte[]{}, 42));
        mediationInformation
                .put(StringLoader.loadString(new byte[]{}, 104),StringLoader.loadString(new byte[]{}, 65));
        mediationInformation.put(StringLoader.loadString(new byte[]{}, 36),StringLoader.loadString(new byte[]{}, 234));
        extras.putAll(mediationInformation);

        CacheEntry2 entry = registry.createInstance(CacheEntry2.class, "");
        long currentTimeMillis = TimeKeeper.INSTANCE.getCurrentTime();
        // Defaults to true, and the cache is consulted only when the clock reports a positive
        // time, so a reading of 0 or less keeps true.
        boolean consentAnswered = true;
        if (currentTimeMillis > 0) {
            consentAnswered = ValueCache.INSTANCE.get(currentTimeMillis).first;
        }

        Map<String, String> misc = new LinkedHashMap<>();
        misc.put(StringDecoder.decode(new byte[]{}, 154), String.valueOf(consentAnswered));
        String storedTimeKey = StringDecoder.decode(new byte[]{}, 221);
        String storedTimeValue;
        // On zero, the current time is written and reported; the value is read again just before
        // writing so a value stored in between is not overwritten, and the reported text uses the
        // earlier reading, which can differ slightly from the written one.
        if (PrefsLongHolder.getStoredLong() == 0L) {
            long now = System.currentTimeMillis();
            if (PrefsLongHolder.getStoredLong() == 0L) {
                // Store a timestamp if none has been stored yet
                long storedTime = System.currentTimeMillis();
                PrefsLongHolder.prefs.putLong(StringLoader.loadString(new byte[]{}, 97), storedTime);
            }
            storedTimeValue = TimeFormatter.INSTANCE.format(now);
        } else {
            storedTimeValue = TimeFormatter.INSTANCE.format(PrefsLongHolder.getStoredLong());
        }
        misc.put(storedTimeKey, storedTimeValue);

        String elapsedKey = StringLoader.loadString(new byte[]{}, 207);
        long storedLong = PrefsLongHolder.getStoredLong();
        // A stored time at or after the current time gives elapsed <= 0, which reports 1 without
        // dividing.
        long elapsed = System.currentTimeMillis() - storedLong;
        // Number of started periods since the stored time, at least 1
        misc.put(
                elapsedKey,
                String.valueOf(elapsed <= 0L ? 1 : (int) Math.ceil(elapsed / TimeFormatter.PERIOD_MILLIS))
        );

        // A null or invalid entry selects a different key and value, so only one of the two pairs
        // is added per call.
        if (entry != null && entry.isValid()) {
            misc.put(StringLoader.loadString(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 84));
        } else {
            misc.put(StringDecoder.decode(new byte[]{}, 155), StringLoader.loadString(new byte[]{}, 180));
        }

        extras.putAll(misc);

        // Up to ten keys, all zero; merged last, so they overwrite matching keys from earlier
        // groups, and keys that coincide collapse into one entry.
        Map<String, String> mcs = new LinkedHashMap<>();
        String cacheKey = StringLoader.loadString(new byte[]{}, 97);
        mcs.put(cacheKey, String.valueOf(0));
        mcs.put(StringDecoder.decode(new byte[]{}, 98), String.valueOf(0));
        mcs.put(StringDecoder.decode(new byte[]{}, 230), String.valueOf(0));
        mcs.put(StringDecoder.decode(new byte[]{}, 136), String.valueOf(0));
        mcs.put(StringLoader.loadString(new byte[]{}, 171), String.valueOf(0));
        mcs.put(StringDecoder.decode(new byte[]{}, 47), String.valueOf(0));
        mcs.put(StringDecoder.decode(new byte[]{}, 94), String.valueOf(0));
        mcs.put(StringDecoder.decode(new byte[]{}, 33), String.valueOf(0));
        mcs.put(StringDecoder.decode(new byte[]{}, 130), String.valueOf(0));
        mcs.put(StringLoader.loadString(new byte[]{}, 247), "0");

        extras.putAll(mcs);
    }
}
