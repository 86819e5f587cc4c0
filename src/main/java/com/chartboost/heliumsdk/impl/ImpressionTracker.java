package com.chartboost.heliumsdk.impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.coroutines.Continuation;

/** Records the battery sources that made an impression; tells whether this is a source's first one. */
public final class ImpressionTracker {
    public static final ImpressionTracker INSTANCE = new ImpressionTracker();

    private final Set<Object> recorded = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    private ImpressionTracker() {
    }

    /** A suspend call that never suspends: the result is true the first time a source is recorded. */
    public Object recordImpression(Object source, Continuation<? super Boolean> continuation) {
        return BooleanResult.of(recorded.add(source));
    }
}
