/*
 * A coroutine body that creates or deletes a marker file inside a cache directory;
 * ExternalCacheManager.setCacheMarker launches it. create and invoke each build a fresh instance
 * with the same directory and flag, and invoke runs invokeSuspend straight away. After the file
 * step it sets ExternalCacheManager.firstCheck from false to true, so the next hasCacheMarker call
 * reads the file again.
 */
package com.chartboost.heliumsdk.impl;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CacheMarkerLambda extends SuspendTask implements Function2 {
    public final File $cacheDir;
    public final boolean $enabled;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CacheMarkerLambda(this.$cacheDir, this.$enabled, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CacheMarkerLambda lambda = new CacheMarkerLambda(this.$cacheDir, this.$enabled, (Continuation) continuation);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public CacheMarkerLambda(File file, boolean z, Continuation<? super CacheMarkerLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$cacheDir = file;
        this.$enabled = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultChecks.checkResult(obj);
            // Missing parent directories are created first so createNewFile below has a directory
            // to write into.
            if (!this.$cacheDir.exists()) {
                this.$cacheDir.mkdirs();
            }
            File file = new File(this.$cacheDir, StringDecoder.decode(new byte[]{}, 125));
            // true makes sure the marker exists and false makes sure it is gone; both check exists
            // first, so repeating either is harmless.
            if (this.$enabled) {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } else if (file.exists()) {
                file.delete();
            }
            if (ExternalCacheManager.firstCheck.compareAndSet(false, true)) {
                ExternalCacheManager externalCacheManager = ExternalCacheManager.instance;
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Any Throwable, including an IOException from createNewFile, propagates unchanged
            // rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
