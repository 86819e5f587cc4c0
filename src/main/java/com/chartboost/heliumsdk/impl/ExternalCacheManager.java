/*
 * Tracks whether a marker file exists in the app's external cache directory and keeps the answer
 * in hasExternalCache. setCacheMarker launches a CacheMarkerLambda on the shared scope to write or
 * remove the file asynchronously. hasCacheMarker reads the file only while firstCheck is true,
 * clearing it, and otherwise returns the stored value. The context comes from contextProvider,
 * which by default returns AppState2.application and throws until that is set.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.w.d.StringLoader;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ExternalCacheManager {

    public static final ExternalCacheManager instance = new ExternalCacheManager();

    /**
     * Combines a job from JobFactory2 with DispatcherHolder.dispatcher; marker tasks from
     * setCacheMarker run on it.
     */
    public static final CoroutineScope scope = AdScopeFactory.create(CoroutineContext.Element.DefaultImpls.plus(JobFactory2.create(null, 1, null), DispatcherHolder.dispatcher));

    // When set, the next hasCacheMarker() call reads the marker file again
    public static final AtomicBoolean firstCheck = new AtomicBoolean(true);

    /**
     * Result of the last marker read; false until a read finds the file.
     */
    public static boolean hasExternalCache;

    /**
     * Replaceable source of the Context used by getContext.
     */
    public static Callable<Context> contextProvider = new ApplicationContextProvider();

    static {
        StringDecoder.decode(new byte[]{}, 85);
        StringLoader.loadString(new byte[]{}, 75);
    }

    private final Context getContext() {
        try {
            Context call = contextProvider.call();
            NullChecks.checkNotNull(call, StringDecoder.decode(new byte[]{}, 86));
            return call;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void setCacheMarker(boolean enabled) {
        File externalCacheDir = getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable; the call then only
        // logs a warning and launches nothing.
        if (externalCacheDir == null) {
            Log.w(StringDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 232));
            return;
        }
        TaskLauncher.launch(scope, null, null, new CacheMarkerLambda(externalCacheDir, enabled, null), 3, null);
    }

    public final boolean hasCacheMarker() {
        // Example: after a setCacheMarker(true) task finishes, firstCheck is true, so the next
        // call reads the file, stores true and clears the flag. Later calls return true without
        // touching the disk.
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) {
            File externalCacheDir = getContext().getExternalCacheDir();
            boolean z = false;
            // A null cache directory, a missing directory or a missing marker file all leave the
            // result false.
            if (externalCacheDir == null) {
                Log.w(StringLoader.loadString(new byte[]{}, 63), StringLoader.loadString(new byte[]{}, 163));
            } else if (externalCacheDir.exists()) {
                if (new File(externalCacheDir, StringDecoder.decode(new byte[]{}, 125)).exists()) {
                    z = true;
                }
            }
            hasExternalCache = z;
        }
        return hasExternalCache;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ApplicationContextProvider implements Callable<Context> {
        @Override
        public Context call() {
            Application application = AppState2.application;
            if (application == null) {
                NullChecks.throwNotInitialized(StringLoader.loadString(new byte[]{}, 242));
                throw null;
            }
            return application;
        }
    }
}
