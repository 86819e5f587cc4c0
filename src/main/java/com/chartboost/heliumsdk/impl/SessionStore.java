/*
 * Persists a TimeTracker's three timestamps under the session id in the store from PrefsHolder,
 * and rebuilds a tracker from them. save writes the values as one pipe-joined string. load reads
 * that string back, splits it into exactly three parts and parses each as a long. It returns null
 * for a missing entry, a wrong part count or any part that fails to parse. Each step is logged
 * through TaggedLogger at the same level argument.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;

/**
 * Stores/retrieves [TimeTracker] data for a particular session.
 */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();
    private static final String PREFS_NAME = StringLoader.loadString(new byte[]{}, 93);
    public static final String ID_KEY = StringDecoder.decode(new byte[]{}, 153);
    public static final String ELAPSED_KEY = StringDecoder.decode(new byte[]{}, 192);
    public static final String WALL_CLOCK_KEY = StringLoader.loadString(new byte[]{}, 18);

    private SessionStore() {
    }

    /**
     * The method returns true after the put, and no outcome of the write is inspected.
     */
    public final boolean save(String sessionUuid, TimeTracker tracker) {
        Preconditions.checkNotNullParameter(sessionUuid, StringDecoder.decode(new byte[]{}, 194));
        Preconditions.checkNotNullParameter(tracker, StringLoader.loadString(new byte[]{}, 161));
        String tag = StringLoader.loadString(new byte[]{}, 206);
        StringBuilder builder = new StringBuilder();
        StringBuildHelper.appendDecodedByteText(new byte[]{}, 21, builder, sessionUuid);
        TaggedLogger.log(Log2.INSTANCE, tag, builder.append(StringDecoder.decode(new byte[]{}, 166)).append(tracker).toString(), null, 4, null);
        // Stored as "referenceTime|wallClockStart|elapsedRealtimeStart"
        String value = tracker.getReferenceTime() + "|" + tracker.getWallClockStart() + "|" + tracker.getElapsedRealtimeStart();
        // The session id is used directly as the key, with no prefix, so load must be given the
        // same id string.
        PrefsHolder.INSTANCE.prefs().put(sessionUuid, value);
        return true;
    }

    public final TimeTracker load(String sessionUuid) {
        Preconditions.checkNotNullParameter(sessionUuid, StringLoader.loadString(new byte[]{}, 95));
        TaggedLogger.log(Log2.INSTANCE, StringDecoder.decode(new byte[]{}, 15), StringBuildHelper.appendDecodedReturnText(new byte[]{}, 187, new StringBuilder(), sessionUuid), null, 4, null);
        // A missing key yields the "" default, which the length check below turns into a null
        // result.
        String string = PrefsHolder.INSTANCE.prefs().getString(sessionUuid, "");
        TaggedLogger.log(Log2.INSTANCE, StringDecoder.decode(new byte[]{}, 12), StringBuildHelper.appendDecodedReturnText(new byte[]{}, 216, new StringBuilder(), string), null, 4, null);
        if (string.length() == 0) {
            Log2 log2 = Log2.INSTANCE;
            TaggedLogger.log(log2, StringLoader.loadString(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 130), null, 4, null);
            return null;
        }
        // Splitting "100|1700|50" on "|" gives three parts and continues, while "100|1700" gives
        // two and returns null below.
        List parts = StringExtensions.split$default(string, new String[]{"|"}, false, 0, 6);
        if (parts.size() != 3) {
            TaggedLogger.log(Log2.INSTANCE, StringLoader.loadString(new byte[]{}, 124), StringBuildHelper.appendDecodedOnly(new byte[]{}, 22, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 255)).append(parts.size())), null, 4, null);
            return null;
        }
        Long referenceTime = LongParser.parse((String) parts.get(0));
        Long wallClockStart = LongParser.parse((String) parts.get(1));
        Long elapsedRealtimeStart = LongParser.parse((String) parts.get(2));
        // If any one of the three parts fails to parse, the whole load fails, and no partial
        // tracker is returned.
        if (referenceTime == null || wallClockStart == null || elapsedRealtimeStart == null) {
            TaggedLogger.log(Log2.INSTANCE, StringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 178), null, 4, null);
            return null;
        }
        // The tracker is constructed with false and then filled, so whatever the constructor set
        // for these three fields is overwritten by the stored values.
        TimeTracker timeTracker = new TimeTracker(false);
        timeTracker.setReferenceTime(referenceTime);
        timeTracker.setWallClockStart(wallClockStart);
        timeTracker.setElapsedRealtimeStart(elapsedRealtimeStart);
        TaggedLogger.log(Log2.INSTANCE, StringDecoder.decode(new byte[]{}, 241), StringLoader.loadString(new byte[]{}, 191) + timeTracker, null, 4, null);
        return timeTracker;
    }
}
