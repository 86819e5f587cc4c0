/*
 * Builds analytics events for ad sessions from reporters, event types and stored counters, and
 * hands them to EventSink, EventRecorder and AnalyticsEvents. logEvent gets its parameters from
 * extractParams, adds the extras and the action, names the event with buildKey and sends it
 * through sendEvent; dispatchEvent and reportStateEvent first map an EventType ordinal to an event
 * name and skip ordinals with no mapping. registerListeners attaches a ForwardingListener, which
 * fills the shared sessionInfo map on first use and copies it, with timing counters, into tracked
 * parameters. EventBuffer counts event types in preferences and can enable CoroutineDispatchers.
 */
package com.chartboost.heliumsdk.impl;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.w.d.StringLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class SessionReporter {

    /**
     * The constructor is private, so this object and its INSTANCE alias are the only reporter;
     * every static helper below routes through it.
     */
    public static final SessionReporter instance = new SessionReporter();
    /** The reporter under the name the ad controllers use. */
    public static final SessionReporter INSTANCE = instance;

    /**
     * Starts empty, and initInfoMap replaces it with a whole new map instead of mutating it;
     * ForwardingListener.onTrack treats an empty map as "not yet built".
     */
    private static Map<String, String> sessionInfo = PairMaps.emptyMap();
    /**
     * Joins the EventDispatcher in registerListeners only when its mutex reports locked.
     */
    private static final EventBuffer eventTracker = new EventBuffer();
    /**
     * Caches the last positive time from TimeKeeper and its formatted text; addTimingParams
     * refreshes it.
     */
    private static final TimeHolder timeHolder = new TimeHolder();

    private SessionReporter() {
    }

    /**
     * The session id is not stored here; it is read on each call as the last id from the
     * AdMetricsTracker singleton.
     */
    private final String getSessionId() {
        return AdMetricsTracker.Companion.getInstance().getLastId();
    }

    /**
     * Static bridge that lets ForwardingListener.onTrack reach the private addTimingParams.
     */
    public static final void fillInfo(SessionReporter o, Map map) {
        o.addTimingParams(map);
    }

    /**
     * Returns the field itself, so a caller sees whichever map initInfoMap last assigned.
     */
    public static final Map getSessionInfo() {
        return sessionInfo;
    }

    /**
     * Builds three entries: the ad cache id under one key, plus two fixed key/value pairs.
     */
    private final void initInfoMap() {
        ArrayMap<String, String> map = new ArrayMap<>();
        AppInfoHelper.instance.getAppName();
        String idKey = StringDecoder.decode(new byte[]{}, 119);
        AdCache adCache = AdLoader.INSTANCE.getAdCache();
        String id;
        // An empty id stands in when AdLoader has no cache yet or the cache has no id, so the map
        // never holds a null value.
        if (adCache == null || (id = adCache.getId()) == null) {
            id = "";
        }
        map.put(idKey, id);
        map.put(StringDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 100));
        map.put(StringDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 45));
        // Assigned only after all three entries are in place, so readers of sessionInfo never get
        // a partly filled map.
        sessionInfo = map;
    }

    /**
     * Takes a snapshot from AdMetricsTracker, refreshes timeHolder when the current time is new,
     * then writes four counters from the snapshot into the caller's map, replacing any entries
     * with the same keys.
     */
    private final void addTimingParams(Map<String, Object> map) {
        StatsSource stats = AdMetricsTracker.Companion.getInstance().snapshot(true);
        TimeKeeper keeper = TimeKeeper.INSTANCE;
        long time = keeper.getCurrentTime();
        // A time of zero or less skips the refresh, so the holder keeps its previous time and
        // text.
        if (time > 0) {
            TimeHolder holder = timeHolder;
            // Reformats only on change: with a stored time of 900 and a current time of 1000, the
            // holder takes 1000 and update formats it; a second call at 1000 skips formatting.
            if (holder.getTime() != time) {
                holder.setTime(time);
                holder.update();
            }
            ValueCache.INSTANCE.get(time).first.booleanValue();
        }
        keeper.getStoredInt();
        map.put(StringLoader.loadString(new byte[]{}, 171), stats.getSessionCount());
        map.put(StringDecoder.decode(new byte[]{}, 209), stats.getTotalCount());
        map.put(StringDecoder.decode(new byte[]{}, 46), stats.getErrorCount());
        map.put(StringDecoder.decode(new byte[]{}, 156), stats.getRetryCount());
    }

    // Applies the default arguments selected by the flags bitmask.
    public static void logEvent$default(SessionReporter session, StatusReporter reporter, String name, String params, Map map, int flags, Object unused) {
        // Bit 4 turns params into an empty string and bit 8 turns map into an empty map. For
        // example, flags 12 drops both, and flags 4 keeps the caller's map. Reporter and name are
        // always passed through unchanged.
        session.logEvent(reporter, name, (flags & 4) != 0 ? "" : params, (flags & 8) != 0 ? PairMaps.emptyMap() : map);
    }

    /** logEvent$default under the names the ad controllers call it by. */
    public static void trackEvent$default(SessionReporter session, StatusReporter reporter, String name, String params, Map map, int flags, Object unused) {
        logEvent$default(session, reporter, name, params, map, flags, unused);
    }

    /**
     * Same behaviour as logEvent$default, under a further name.
     */
    public static void logEventDefaults$default(SessionReporter session, StatusReporter reporter, String name, String params, Map map, int flags, Object unused) {
        logEvent$default(session, reporter, name, params, map, flags, unused);
    }

    /**
     * Static bridge that lets ForwardingListener build the session info through the private
     * initInfoMap.
     */
    public static final void initInfo(SessionReporter o) {
        o.initInfoMap();
    }

    // Applies the default arguments selected by the flags bitmask.
    public static void dispatchEvent$default(SessionReporter session, StatusReporter reporter, EventType eventType, TimeoutProvider timeout, Map map, int flags, Object unused) {
        // Bit 4 passes a null timeout, which dispatchEvent turns into an empty placement id; bit 8
        // passes an empty extras map.
        session.dispatchEvent(reporter, eventType, (flags & 4) != 0 ? null : timeout, (flags & 8) != 0 ? PairMaps.emptyMap() : map);
    }

    /**
     * Listener attached to ConfigManager by registerListeners. onTrack enriches the caller's
     * params map in place; onEvent only empties an ArrayMap it is given.
     */
    public static final class ForwardingListener implements AnalyticsTracker2 {
        @Override
        public void onTrack(String category, String action, String label, Map<String, Object> params) {
            Preconditions.checkNotNullParameter(category, StringDecoder.decode(new byte[]{}, 70));
            Preconditions.checkNotNullParameter(action, StringDecoder.decode(new byte[]{}, 67));
            Preconditions.checkNotNullParameter(label, StringLoader.loadString(new byte[]{}, 175));
            Preconditions.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 124));
            // The emptiness check runs outside the lock, and the lock is this listener, so
            // concurrent first calls can each run initInfo; every run assigns a complete new map.
            if (SessionReporter.getSessionInfo().isEmpty()) {
                synchronized (this) {
                    SessionReporter.initInfo(SessionReporter.instance);
                }
            }
            // Session info goes in first, so the action and timing entries written afterwards
            // override any session entry that shares their key.
            params.putAll(SessionReporter.getSessionInfo());
            params.putAll(params);
            params.put(StringLoader.loadString(new byte[]{}, 7), action);
            // Adds the four AdMetricsTracker counters and refreshes the shared time holder on the
            // way.
            SessionReporter.fillInfo(SessionReporter.instance, params);
        }

        @Override
        public void onEvent(String eventType, String params, String label, Map<String, Object> map) {
            Preconditions.checkNotNullParameter(eventType, StringLoader.loadString(new byte[]{}, 246));
            Preconditions.checkNotNullParameter(params, StringLoader.loadString(new byte[]{}, 189));
            Preconditions.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, 215));
            Preconditions.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, 241));
            // Only ArrayMap instances are cleared; a map of any other type comes back unchanged.
            if (map instanceof ArrayMap) {
                map.clear();
            }
        }
    }

    /**
     * Maps an owner to one of four labels: one for a null owner, one for RESUMED, one for
     * DESTROYED, and one for every other state (INITIALIZED, CREATED, STARTED).
     */
    public final String getLifecycleState(LifecycleOwner owner) {
        String loadString;
        if (owner == null) {
            return StringDecoder.decode(new byte[]{}, 119);
        }
        Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
        Preconditions.checkNotNull(currentState, StringDecoder.decode(new byte[]{}, 27));
        // RESUMED is the highest Lifecycle.State, so isAtLeast matches RESUMED alone.
        if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            loadString = StringDecoder.decode(new byte[]{}, 187);
        } else if (currentState == Lifecycle.State.DESTROYED) {
            loadString = StringLoader.loadString(new byte[]{}, 15);
        } else {
            loadString = StringDecoder.decode(new byte[]{}, 12);
        }
        return loadString;
    }

    public final void registerListeners() {
        EventBuffer tracker = eventTracker;
        // While the buffer's mutex is not locked, only the forwarding listener is registered and
        // the buffer counts nothing.
        if (tracker.getMutex().isLocked()) {
            EventDispatcher.Companion.getInstanceLazy().addListener(tracker);
        }
        // A new listener is created on each call, so calling registerListeners twice attaches two
        // listeners.
        ConfigManager.Companion.getInstance().addListener(new ForwardingListener());
    }

    public final void sendEvent(String eventType, String params, Map<String, ? extends Object> map) {
        Preconditions.checkNotNullParameter(eventType, StringLoader.loadString(new byte[]{}, 172));
        Preconditions.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 194));
        Preconditions.checkNotNullParameter(map, StringLoader.loadString(new byte[]{}, 220));
        EventSink sink = EventSink.INSTANCE;
        // The third argument is one of two fixed labels, chosen by whether EventSink.isValid
        // accepts params.
        sink.dispatch(eventType, params, sink.isValid(params) ? StringDecoder.decode(new byte[]{}, 129) : StringLoader.loadString(new byte[]{}, 1), map);
    }

    /**
     * Returns three entries: code as a decimal string (404 becomes "404"), additionalParams and
     * sessionId.
     */
    public final ArrayMap<String, String> makeEventParams(int code, String additionalParams, String sessionId) {
        Preconditions.checkNotNullParameter(additionalParams, StringLoader.loadString(new byte[]{}, 199));
        Preconditions.checkNotNullParameter(sessionId, StringLoader.loadString(new byte[]{}, 236));
        return ArrayMapKt.arrayMapOf(new Pair<>(StringLoader.loadString(new byte[]{}, 217), String.valueOf(code)), new Pair<>(StringDecoder.decode(new byte[]{}, 120), additionalParams), new Pair<>(StringLoader.loadString(new byte[]{}, 220), sessionId));
    }

    /** Logs an event that no request or ad reports: it carries only its own values. */
    public static void logEvent(String category, String action, Map<String, ? extends Object> extras) {
        // The anonymous reporter fills nothing and ignores reports, so extractParams yields an
        // empty map and the event carries only the extras and the action.
        INSTANCE.logEvent(new StatusReporter() {
            @Override
            public boolean fillParams(Map<String, Object> params) {
                return false;
            }

            @Override
            public void report(String key, String value) {
            }
        }, category, action, extras);
    }

    /**
     * Builds the event name with buildKey and starts the parameters from a fresh map filled by the
     * reporter. It then adds the extras and the action, and sends the result with a fixed params
     * label through sendEvent.
     */
    public final void logEvent(StatusReporter reporter, String category, String action, Map<String, ? extends Object> extras) {
        Preconditions.checkNotNullParameter(reporter, StringDecoder.decode(new byte[]{}, 10));
        Preconditions.checkNotNullParameter(category, StringLoader.loadString(new byte[]{}, 185));
        Preconditions.checkNotNullParameter(action, StringLoader.loadString(new byte[]{}, 93));
        Preconditions.checkNotNullParameter(extras, StringLoader.loadString(new byte[]{}, 35));
        String name = buildKey(reporter, category);
        Map<String, Object> params = extractParams(reporter);
        if (!extras.isEmpty()) {
            params.putAll(extras);
        }
        // An empty action writes no action entry; dispatchEvent passes an empty action when there
        // is no placement id.
        if (!(action.length() == 0)) {
            params.put(StringDecoder.decode(new byte[]{}, 245), action);
        }
        // Extras go in again after the action, so an extras entry with the action's key replaces
        // the action.
        if (!extras.isEmpty()) {
            params.putAll(extras);
        }
        sendEvent(name, StringDecoder.decode(new byte[]{}, 175), params);
    }

    /**
     * Does nothing while EventDispatcher is inactive or when the ordinal has no mapped name.
     * Otherwise it fills a map from the reporter, adds a default entry and the event code,
     * converts the map to string values with EventSink.mergeMaps, and records it under the mapped
     * name.
     */
    public final void reportStateEvent(StatusReporter reporter, EventType eventType) {
        String str;
        Preconditions.checkNotNullParameter(reporter, StringDecoder.decode(new byte[]{}, 161));
        Preconditions.checkNotNullParameter(eventType, StringLoader.loadString(new byte[]{}, 90));
        if (!EventDispatcher.Companion.getInstanceLazy().isActive()) {
            return;
        }
        // Keyed by ordinal, so reordering the EventType constants changes which events are
        // reported and under which names. Only ordinals 1, 3, 4, 5, 6 and 8 produce an event.
        switch (eventType.ordinal()) {
            case 1:
                str = StringDecoder.decode(new byte[]{}, 92);
                break;
            case 3:
                str = StringDecoder.decode(new byte[]{}, 197);
                break;
            case 4:
                str = StringLoader.loadString(new byte[]{}, 88);
                break;
            case 5:
                str = StringDecoder.decode(new byte[]{}, 221);
                break;
            case 6:
                str = StringLoader.loadString(new byte[]{}, 201);
                break;
            case 8:
                str = StringDecoder.decode(new byte[]{}, 232);
                break;
            default:
                str = null;
                break;
        }
        if (!(str == null || str.length() == 0)) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            reporter.fillParams(map);
            // The default is written only when the reporter supplied no entry under the checked
            // key.
            if (!map.containsKey(StringLoader.loadString(new byte[]{}, 170))) {
                map.put(StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 16));
            }
            // The event code is stored as text; a code of 7 becomes "7".
            map.put(StringLoader.loadString(new byte[]{}, 12), String.valueOf(eventType.getCode()));
            EventRecorder recorder = EventRecorder.Companion.getInstance();
            // Presized to the source map; mergeMaps returns the merged string map, which is cast
            // to HashMap for EventRecorder.record.
            HashMap<String, String> map1 = new HashMap<>(map.size());
            EventSink sink = EventSink.INSTANCE;
            Map<String, String> merged = sink.mergeMaps(map, map1);
            Preconditions.checkNotNullExpression(merged, StringDecoder.decode(new byte[]{}, 20));
            recorder.record(str, (HashMap) merged);
            map.clear();
        }
    }

    /**
     * Writes code as a decimal string and label into the caller's map under two fixed keys,
     * replacing earlier values.
     */
    public final void putVersionParams(int code, String label, Map<String, Object> map) {
        Preconditions.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, 230));
        Preconditions.checkNotNullParameter(map, StringLoader.loadString(new byte[]{}, 28));
        map.put(StringLoader.loadString(new byte[]{}, 53), String.valueOf(code));
        map.put(StringDecoder.decode(new byte[]{}, 214), label);
    }

    /**
     * The returned key is built by StringBuildHelper from a fixed part and suffix alone. The type
     * checks matter only for their side effects: an AdHandle or AdResult is closed, and a
     * TimeoutProvider's source is released.
     */
    public final String buildKey(Object obj, String suffix) {
        Preconditions.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 36));
        Preconditions.checkNotNullParameter(suffix, StringDecoder.decode(new byte[]{}, 63));
        if (obj instanceof Map) {
            Object obj2 = ((Map) obj).get(StringDecoder.decode(new byte[]{}, 14));
            if (obj2 != null) {
                obj2.toString();
            }
        } else if (obj instanceof AdContext) {
            String adUnitId = ((AdContext) obj).getRequest().adUnitId;
        } else if (obj instanceof AdHandle) {
            ((AdHandle) obj).close();
        } else if (obj instanceof AdResult) {
            ((AdResult) obj).close();
        } else if (obj instanceof TimeoutProvider) {
            ((TimeoutProvider) obj).getSource().release();
        } else {
            StringLoader.loadString(new byte[]{}, 8);
        }
        StringBuilder builder = new StringBuilder();
        return StringBuildHelper.appendDecodedReturnText(new byte[]{}, 221, builder, suffix);
    }

    /**
     * Returns a new ArrayMap on every call; only a StatusReporter fills it, so any other object
     * yields an empty map.
     */
    public final Map<String, Object> extractParams(Object obj) {
        Preconditions.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 243));
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (obj instanceof StatusReporter) {
            ((StatusReporter) obj).fillParams(params);
        }
        return params;
    }

    public final void dispatchEvent(StatusReporter reporter, EventType eventType, TimeoutProvider timeout, Map<String, ? extends Object> extras) {
        String str;
        Preconditions.checkNotNullParameter(reporter, StringLoader.loadString(new byte[]{}, 68));
        Preconditions.checkNotNullParameter(eventType, StringDecoder.decode(new byte[]{}, 70));
        Preconditions.checkNotNullParameter(extras, StringDecoder.decode(new byte[]{}, 122));
        // Ordinals 5, 6 and 7 log an event through logEvent, with the placement id as the action;
        // other ordinals log nothing here.
        switch (eventType.ordinal()) {
            case 5:
                str = StringDecoder.decode(new byte[]{}, 208);
                break;
            case 6:
                str = StringDecoder.decode(new byte[]{}, 75);
                break;
            case 7:
                str = StringDecoder.decode(new byte[]{}, 141);
                break;
            default:
                str = null;
                break;
        }
        // A missing timeout or placement id becomes an empty string, so logEvent then writes no
        // action entry.
        String placementId = timeout == null ? null : timeout.getPlacementId();
        if (placementId == null) {
            placementId = "";
        }
        if (str != null) {
            logEvent(reporter, str, placementId, extras);
        }
        // Ordinals 6, 8 and 10 also report to AnalyticsEvents, casting the reporter to AdContext;
        // for these ordinals the reporter must be an AdContext or the cast throws. Ordinal 6
        // therefore both logs and reports completion, while ordinal 8 only reports failure.
        int i = eventType.ordinal();
        if (i == 6) {
            AnalyticsEvents.instance.reportCompletion((AdContext) reporter, placementId);
        } else if (i == 8) {
            AnalyticsEvents.instance.reportFailure((AdContext) reporter, placementId);
        } else if (i == 10) {
            AnalyticsEvents.instance.reportImpression((AdContext) reporter, placementId);
        }
    }

    /**
     * Goes straight to EventSink with two fixed strings and an empty map, skipping the isValid
     * choice made in sendEvent.
     */
    public final void logScreenView(String label) {
        Preconditions.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, 5));
        EventSink.INSTANCE.dispatch(label, StringDecoder.decode(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 122), PairMaps.emptyMap());
    }

    /**
     * Counts event types in the shared PrefsHolder preferences. nameMap gives each configured type
     * a counter key, and names holds substrings looked for inside a type. processEvent updates the
     * counter, applies rules for three specific types, and may enable CoroutineDispatchers when
     * the ad manager has a key mapper.
     */
    public static final class EventBuffer implements AnalyticsTracker {
        private final LockFlag mutex = new LockFlag(false, 1, null);
        private final PrefsHolder prefs = PrefsHolder.INSTANCE.getPrefs();
        private final HashMap<String, String> nameMap;
        private final List<String> names;

        /**
         * Each configured type maps to a preference key made of a fixed prefix followed by the
         * type itself.
         */
        public EventBuffer() {
            HashMap<String, String> map = new HashMap<>();
            for (String str : ListFactory.listOf(new String[]{})) {
                map.put(str, StringLoader.loadString(new byte[]{}, 188) + str);
            }
            this.nameMap = map;
            this.names = ListFactory.listOf(new String[]{});
        }

        private final void processEvent(String type, Map<String, ? extends Object> map) {
            String mapping = this.nameMap.get(type);
            Iterator<String> iterator = this.names.iterator();
            // First configured name contained in the event type, if any.
            String str;
            // Stops at the first entry of names that StringChecks.contains finds in type; str
            // stays null when none match.
            while (true) {
                if (!iterator.hasNext()) {
                    str = null;
                    break;
                }
                str = iterator.next();
                if (StringChecks.contains(type, str, false, 2)) {
                    break;
                }
            }
            boolean z = false;
            // A type with neither a counter key nor a matching name returns here and leaves the
            // preferences untouched.
            if ((mapping == null || mapping.length() == 0) && (str == null || str.length() == 0)) {
                return;
            }
            int increment;
            if (!(mapping == null || mapping.length() == 0)) {
                // Read, add one and write back: a stored 2 becomes 3, and increment is 3. Types
                // without a counter key keep increment 0.
                increment = prefs.getInt(mapping, 0) + 1;
                prefs.put(mapping, increment);
            } else {
                increment = 0;
            }
            // Each case confirms with equals, because different strings can share a hashCode.
            switch (type.hashCode()) {
                case -1239355871:
                    // Applies only when the counter advanced. z takes the markOnce result, but
                    // becomes true anyway when getStartCount reads 0, after setRetryCount stores
                    // that count plus one.
                    if (type.equals(StringDecoder.decode(new byte[]{}, 200)) && increment >= 1) {
                        z = OneShotFlags.INSTANCE.markOnce(StringDecoder.decode(new byte[]{}, 215));
                        if (getStartCount() == 0) {
                            setRetryCount(getStartCount() + 1);
                            z = true;
                        }
                    }
                    break;
                case 3208415:
                    // Counts only events whose map holds the expected value under the checked key;
                    // z becomes true just when that count reaches exactly 1.
                    if (type.equals(StringLoader.loadString(new byte[]{}, 69)) && Preconditions.areEqual(map.get(StringLoader.loadString(new byte[]{}, 48)), StringDecoder.decode(new byte[]{}, 182))) {
                        setCount(getCount() + 1);
                        if (getCount() == 1) {
                            OneShotFlags.INSTANCE.markOnce(StringDecoder.decode(new byte[]{}, 10));
                            z = true;
                        }
                    }
                    break;
                case 116249023:
                    // Applies only when this type's counter has just reached 1, that is, on its
                    // first counted occurrence.
                    if (type.equals(StringDecoder.decode(new byte[]{}, 125)) && increment == 1) {
                        OneShotFlags.INSTANCE.markOnce(StringLoader.loadString(new byte[]{}, 44));
                        z = true;
                    }
                    break;
            }
            // Enables the dispatchers when either z is true or a matching name is found and its
            // markOnce call returns true; in both cases the key mapper must be present. Because of
            // short-circuiting, markOnce runs only when a name matched.
            if ((!(str == null || str.length() == 0) && StringChecks.contains(type, str, false, 2)
                    && OneShotFlags.INSTANCE.markOnce(StringDecoder.decode(new byte[]{}, 194)) ? true : z)
                    && HeliumAdManager2.Companion.getInstance().getKeyMapper() != null) {
                CoroutineDispatchers.INSTANCE.setEnabled(true);
            }
        }

        /**
         * Each counter reads its preference with a default of 0, so a fresh store reports 0.
         */
        public final int getCount() {
            return prefs.getInt(StringDecoder.decode(new byte[]{}, 50), 0);
        }

        public final int getTotalCount() {
            return prefs.getInt(StringDecoder.decode(new byte[]{}, 193), 0);
        }

        public final int getStartCount() {
            return prefs.getInt(StringDecoder.decode(new byte[]{}, 44), 0);
        }

        public final int getErrorCount() {
            return prefs.getInt(StringDecoder.decode(new byte[]{}, 255), 0);
        }

        /**
         * Only type and map reach processEvent; category and label are null-checked and otherwise
         * unused.
         */
        @Override
        public void trackEvent(String type, String category, String label, Map<String, ? extends Object> map) {
            Preconditions.checkNotNullParameter(type, StringLoader.loadString(new byte[]{}, 230));
            Preconditions.checkNotNullParameter(category, StringLoader.loadString(new byte[]{}, 74));
            Preconditions.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, 42));
            Preconditions.checkNotNullParameter(map, StringLoader.loadString(new byte[]{}, 166));
            processEvent(type, map);
        }

        public final void setCount(int value) {
            prefs.put(StringLoader.loadString(new byte[]{}, 48), value);
        }

        public final void setTotalCount(int value) {
            prefs.put(StringDecoder.decode(new byte[]{}, 237), value);
        }

        public final PrefsHolder getPrefs() {
            return this.prefs;
        }

        /**
         * Flushing and parameter merging use the AnalyticsTracker defaults unchanged.
         */
        @Override
        public void flush() {
            AnalyticsTracker.DefaultImpls.flush(this);
        }

        public final HashMap<String, String> getNameMap() {
            return this.nameMap;
        }

        @Override
        public Map<String, String> withDefaults(Map<String, ? extends Object> map, Map<String, String> map2) {
            return AnalyticsTracker.DefaultImpls.mergeParams(this, map, map2);
        }

        /**
         * These count callbacks do nothing; the stored counters change only through processEvent
         * and the setters.
         */
        @Override
        public void onLevelChanged(int count) {
        }

        public final void setErrorCount(int value) {
            prefs.put(StringLoader.loadString(new byte[]{}, 89), value);
        }

        public final List<String> getNames() {
            return this.names;
        }

        /**
         * An event sent by type alone goes through the same counting, with an empty parameter map.
         */
        @Override
        public void send(String type) {
            Preconditions.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 238));
            processEvent(type, PairMaps.emptyMap());
        }

        public final int getRetryCount() {
            return prefs.getInt(StringLoader.loadString(new byte[]{}, 104), 0);
        }

        public final LockFlag getMutex() {
            return this.mutex;
        }

        public final void setRetryCount(int value) {
            prefs.put(StringDecoder.decode(new byte[]{}, 164), value);
        }

        @Override
        public void onRetryChanged(int count) {
        }

        @Override
        public void onTotalChanged(int count) {
        }
    }

    /**
     * Holds a time and its text. setTime and update are separate calls, so the text matches the
     * time only after update runs, as addTimingParams ensures. It starts at time 0 with empty
     * text.
     */
    private static final class TimeHolder {
        private long time;
        private String formatted = "";

        public final long getTime() {
            return this.time;
        }

        public final void setFormatted(String str) {
            Preconditions.checkNotNullParameter(str, StringLoader.loadString(new byte[]{}, 229));
            this.formatted = str;
        }

        public final void setTime(long value) {
            this.time = value;
        }

        public final void update() {
            synchronized (this) {
                // A new formatter is built on each call in the default locale, so no
                // SimpleDateFormat instance is shared between calls.
                String format = new SimpleDateFormat(StringLoader.loadString(new byte[]{}, 34), Locale.getDefault()).format(new Date(this.time));
                Preconditions.checkNotNull(format, StringDecoder.decode(new byte[]{}, 190));
                this.formatted = format;
            }
        }

        public final String getFormatted() {
            return this.formatted;
        }
    }

    /**
     * Loads a ConfigValue once, when the class initializes, from a config source in the shared
     * preferences.
     */
    public static final class ConfigHolder {
        /**
         * Declared before config, so instance already exists when config's initializer calls
         * instance.loadConfig().
         */
        public static final ConfigHolder instance = new ConfigHolder();
        private static final ConfigValue config = new ConfigValue(StringDecoder.decode(new byte[]{}, 239), instance.loadConfig());

        private ConfigHolder() {
        }

        private final ConfigSource loadConfig() {
            return PrefsHolder.INSTANCE.getPrefs().getConfigSource(StringLoader.loadString(new byte[]{}, 109));
        }

        public final ConfigValue getConfig() {
            return config;
        }
    }
}
