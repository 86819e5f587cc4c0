/*
 * Holds the four collaborators handed in by GifLoaderFactory and defines DecodeTask, which turns a
 * cached GIF's bytes into a drawable on a background thread and applies it on the main thread. The
 * task holds its view weakly and checks it both before decoding and before applying, so a view
 * that has been collected is skipped. When decoding yields nothing, the cached bitmap stands in
 * for the animation.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;

/** Loads GIFs for the activity graph. */
public final class GifLoader {
    public final CoreBinder coreBinder;
    public final ViewFactoryModule viewFactoryModule;
    public final AsyncHandler asyncHandler;
    public final ErrorCollector errorCollector;

    public GifLoader(CoreBinder coreBinder, ViewFactoryModule viewFactoryModule, AsyncHandler asyncHandler, ErrorCollector errorCollector) {
        this.coreBinder = coreBinder;
        this.viewFactoryModule = viewFactoryModule;
        this.asyncHandler = asyncHandler;
        this.errorCollector = errorCollector;
    }

    /**
     * Decodes a loaded GIF off the main thread and plays it in its view, if the view is still
     * there; a GIF that does not decode shows its bitmap.
     */
    public static class DecodeTask extends AsyncTask<Void, Void, Drawable> {
        private final WeakReference<GifImageView> view;
        private final CachedBitmap cachedBitmap;

        public DecodeTask(WeakReference<GifImageView> view, CachedBitmap cachedBitmap) {
            this.view = view;
            this.cachedBitmap = cachedBitmap;
        }

        @Override
        protected Drawable doInBackground(Void... params) {
            GifImageView target = view.get();
            byte[] data = cachedBitmap.getData();
            // Returning null here sends onPostExecute to the bitmap fallback, or to nothing when
            // the view is gone.
            if (target == null || data == null) {
                return null;
            }
            try {
                return GifImageView.decode(target.getResources(), data);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            // Read again because the view may have been collected while decoding ran.
            GifImageView target = view.get();
            if (target == null) {
                return;
            }
            if (drawable != null) {
                target.setImageDrawable(drawable);
                target.start();
            } else {
                target.setImageBitmap(cachedBitmap.getBitmap());
            }
        }
    }
}
