/*
 * Runs two start/stop subsystems behind one singleton and publishes two boolean states through
 * LiveData. Bit 1 of a flag selects an SdkStarter that is init'd and shut down, and bit 2 selects
 * a DisplayStateMonitor that is registered and unregistered with a Context. Each subsystem is
 * reference-counted: the first start sets it up, the stop that brings the count back to zero tears
 * it down, so start and stop calls must be paired per bit. The two post methods drop a repeat of
 * the same value within 1000 ms of its last accepted post. Collaborators, LiveData objects and the
 * timestamp map are static, shared and created on first use.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.w.d.StringLoader;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateManager {
    /**
     * Equals FLAG_PRIMARY | FLAG_SECONDARY, so passing 3 to start or stop acts on both subsystems
     * in one call.
     */
    public static final int FLAG_BOTH = 3;
    public static final int FLAG_PRIMARY = 1;
    public static final int FLAG_SECONDARY = 2;
    /**
     * Number of start calls not yet matched by a stop for bit 1 (and, below, bit 2); stop
     * decrements without checking for zero, so each stop needs an earlier start with the same bit.
     */
    private static int primaryInitCount;
    private static int secondaryInitCount;
    public static final AppStateManager INSTANCE = new AppStateManager();
    /**
     * Maps a key made of a prefix plus "true" or "false" to the time in ms of the last accepted
     * post for that key.
     */
    private static final Lazy timestamps$delegate = LazyFactory.lazy(LazyTimestampMapFactory.INSTANCE);
    private static final Lazy primaryLiveDataLazy$delegate = LazyFactory.lazy(LazyPrimaryLiveDataFactory.INSTANCE);
    private static final Lazy secondaryLiveDataLazy$delegate = LazyFactory.lazy(LazyActionLiveDataFactory.INSTANCE);
    private static final Lazy primaryManagerLazy$delegate = LazyFactory.lazy(LazyPrimaryManagerFactory.INSTANCE);
    private static final Lazy secondaryManagerLazy$delegate = LazyFactory.lazy(LazySecondaryManagerFactory.INSTANCE);
    private static final String TAG = StringLoader.loadString(new byte[0], 35);

    private AppStateManager() {
    }

    private final SdkStarter getPrimaryManager() {
        return (SdkStarter) primaryManagerLazy$delegate.getValue();
    }

    private final DisplayStateMonitor getSecondaryManager() {
        return (DisplayStateMonitor) secondaryManagerLazy$delegate.getValue();
    }

    private final Map<String, Long> getTimestamps() {
        return (Map) timestamps$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getPrimaryLiveData() {
        return (MutableLiveData) primaryLiveDataLazy$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getSecondaryLiveData() {
        return (MutableLiveData) secondaryLiveDataLazy$delegate.getValue();
    }

    /**
     * The key joins a loaded prefix with the value, so true and false are throttled separately. A
     * missing key reads as 0, so the first post of a value passes. Example: true accepted at
     * t=5000; true at 5600 gives 600 < 1000, is dropped and logged, and leaves the stored time at
     * 5000; true at 6000 gives 1000 and passes.
     */
    public final void postPrimaryState(final boolean value) {
        String loadString = StringLoader.loadString(new byte[0], 211);
        String str = loadString + value;
        Long l = getTimestamps().get(str);
        long longValue = l != null ? l.longValue() : 0L;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - longValue < 1000) {
            Log.e(StringDecoder.decode(new byte[0], 120), StringLoader.loadString(new byte[0], 45));
            return;
        }
        // postValue may be called from any thread and is delivered on the main thread; posts that
        // arrive before delivery can be merged into one, keeping the last value.
        getPrimaryLiveData().postValue(Boolean.valueOf(value));
        // The time is stored only after an accepted post, so the 1000 ms window always counts from
        // the last post that went through.
        getTimestamps().put(str, Long.valueOf(currentTimeMillis));
    }

    /**
     * Same throttle as postSecondaryState's twin above, using its own prefix for keys in the
     * shared timestamp map and posting to the secondary LiveData.
     */
    public final void postSecondaryState(final boolean value) {
        String decode = StringDecoder.decode(new byte[0], 78);
        String str = decode + value;
        Long l = getTimestamps().get(str);
        long longValue = l != null ? l.longValue() : 0L;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - longValue < 1000) {
            Log.e(StringDecoder.decode(new byte[0], 140), StringDecoder.decode(new byte[0], 10));
            return;
        }
        getSecondaryLiveData().postValue(Boolean.valueOf(value));
        getTimestamps().put(str, Long.valueOf(currentTimeMillis));
    }

    /**
     * Each bit of stateToStart is checked on its own; only the call that finds a count at 0 runs
     * init or register, and every call increments. Example: start(ctx, 3) twice inits and
     * registers once and leaves both counts at 2.
     */
    public final void start(Context context, int stateToStart) {
        // Throws NullPointerException when context is null, before any count changes.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[0], 128));
        if ((stateToStart & 1) != 0) {
            if (primaryInitCount == 0) {
                getPrimaryManager().init(context);
                Log.d(StringDecoder.decode(new byte[0], 55), StringLoader.loadString(new byte[0], 206));
            }
            primaryInitCount++;
        }
        if ((stateToStart & 2) != 0) {
            if (secondaryInitCount == 0) {
                getSecondaryManager().register(context);
                Log.d(StringLoader.loadString(new byte[0], 187), StringLoader.loadString(new byte[0], 188));
            }
            secondaryInitCount++;
        }
    }

    /**
     * The count is decremented before it is tested, so teardown runs only on the stop that makes
     * it exactly 0. Example: after two starts with bit 1, the first stop leaves 1 and the second
     * calls shutdown.
     */
    public final void stop(Context context, int stateToEnd) {
        Intrinsics.checkNotNullParameter(context, StringLoader.loadString(new byte[0], 218));
        if ((stateToEnd & 1) != 0) {
            int i = primaryInitCount - 1;
            primaryInitCount = i;
            if (i == 0) {
                getPrimaryManager().shutdown(context);
                Log.d(StringLoader.loadString(new byte[0], 122), StringDecoder.decode(new byte[0], 184));
            }
        }
        if ((stateToEnd & 2) != 0) {
            int i2 = secondaryInitCount - 1;
            secondaryInitCount = i2;
            if (i2 == 0) {
                // Unregisters with the Context passed to this stop call, not the one that was
                // given to start.
                getSecondaryManager().unregister(context);
                Log.d(StringDecoder.decode(new byte[0], 84), StringLoader.loadString(new byte[0], 131));
            }
        }
    }
}
