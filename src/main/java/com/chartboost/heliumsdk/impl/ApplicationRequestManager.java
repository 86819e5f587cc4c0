/*
 * Keeps one Glide RequestManager for the whole application, and rebuilds it when Glide.get returns
 * a different Glide instance. Its lifecycle never stops: each listener is started as soon as it is
 * added and removals are ignored, so no activity or fragment ever pauses these requests.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;

/**
 * The requests of the application (ImageLoaderApi hands it out): Glide's RequestManager, started for as
 * long as the application runs.
 */
public class ApplicationRequestManager extends RequestManager {
    private static ApplicationRequestManager applicationManager;

    private ApplicationRequestManager(Glide glide, Context context) {
        super(glide, new Lifecycle() {
            @Override
            public void addListener(@NonNull LifecycleListener listener) {
                listener.onStart();
            }

            @Override
            public void removeListener(@NonNull LifecycleListener listener) {
            }
        }, Collections::emptySet, context);
    }

    /** The application's request manager of the current image loader. */
    public static synchronized ApplicationRequestManager of(@NonNull Context context) {
        Glide glide = Glide.get(context);
        // The method is synchronised, so two threads cannot build two managers at once. The
        // identity check replaces a manager left over from a Glide instance that has since been
        // rebuilt.
        if (applicationManager == null || applicationManager.glide != glide) {
            // The application context is stored, so the static field never holds on to an
            // activity.
            applicationManager = new ApplicationRequestManager(glide, context.getApplicationContext());
        }
        return applicationManager;
    }

    /** asBitmap: a request that decodes a bitmap. */
    @NonNull
    public RequestBuilder<Bitmap> I8III〇() {
        return as(Bitmap.class)
                .apply(RequestOptions.decodeTypeOf(Bitmap.class));
    }
}
