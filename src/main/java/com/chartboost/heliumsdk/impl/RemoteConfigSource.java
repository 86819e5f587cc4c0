/*
 * Seen from Java, refresh returns either the config or a suspended marker, and finishes through
 * the continuation.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;

/** A source of the remote config (RemoteConfigManager): refreshed from the cache, the bundled asset or the server. */
public interface RemoteConfigSource {
    Object refresh(boolean force, Continuation<? super RemoteConfig> continuation);
}
