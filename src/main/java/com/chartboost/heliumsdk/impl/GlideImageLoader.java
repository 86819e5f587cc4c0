/*
 * Loads images for an arbitrary model, either straight into an ImageView or as a Bitmap handed to
 * a ResponseCallback. Each overridden load method null-checks its arguments, then passes a
 * Function2 options object to loadIntoTarget (Bitmap) or loadIntoImageView (ImageView), and
 * returns true once the request is handed to into(). Those two helpers build a request from
 * RequestManagerRetriever and let the options object configure it before starting it. The options
 * objects hold that call's sizes, radius and drawable ids. The ImageView variants share
 * applyOptions for size, placeholder and error drawables, while the Bitmap variants set only size
 * and a scale or crop step.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlideImageLoader implements BitmapLoader {

    /**
     * Builds a Bitmap request for model and lets options configure it. It then starts the request
     * into an anonymous target that turns each outcome into a BitmapResource for callback. Success
     * passes the bitmap through; failure and clearing both send the same error result.
     */
    private void loadIntoTarget(Context context,
                                Object model,
                                ResponseCallback<BitmapResource<Bitmap>> callback,
                                Function2<? super RequestBuilder<Bitmap>,
                                ? super RequestBuilder<Bitmap>, Unit> options) {
        RequestBuilder<Bitmap> start = RequestManagerRetriever.get(context).asBitmap().load(model);
        Preconditions.checkNotNullValue(start, "");
        // The same builder goes in as both arguments; every options class configures the first and
        // only null-checks the second. This runs before into() so the settings belong to the
        // request that into() receives.
        options.invoke(start, start);
        start.into(new SizedTarget2<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, AnimationLoader<? super Bitmap> transition) {
                Preconditions.checkNotNull(resource, StringDecoder.decode(new byte[]{}, 75));
                callback.accept(BitmapResource.Companion.success(resource));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // super runs first, then the caller gets the same error result as a failed load,
                // so a cleared request still produces a callback.
                super.onLoadCleared(placeholder);
                callback.accept(BitmapResource.Error.create(BitmapResource.Companion, 0, StringLoader.loadString(new byte[]{}, 38), 1, null));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.accept(BitmapResource.Error.create(BitmapResource.Companion, 0, StringLoader.loadString(new byte[]{}, 38), 1, null));
            }
        });
    }

    /**
     * ImageView counterpart of loadIntoTarget: the request is built from the view's own context
     * and loaded directly into the view, so no callback reports success or failure.
     */
    private void loadIntoImageView(ImageView view, Object model, Function2<? super RequestBuilder<Drawable>,
            ? super RequestBuilder<Drawable>, Unit> options) {
        RequestBuilder<Drawable> start = RequestManagerRetriever.get(view.getContext()).load(model);
        Preconditions.checkNotNullValue(start, "");
        options.invoke(start, start);
        // Set after options have run, so the finished request has no transition whatever the
        // options object configured.
        start.noTransition();
        start.into(view);
    }

    /**
     * Shared by the three ImageView variants through applyOptionsOn. The size override needs both
     * dimensions positive: width 200 with height 0 leaves the request's own sizing in place.
     */
    private void applyOptions(RequestBuilder<?> builder, int width, int height, int placeholder, int error) {
        if (width > 0 && height > 0) {
            builder.override(width, height);
        }

        // Zero means "not given": the default image is used as placeholder instead.
        if (placeholder != 0) {
            builder.placeholder(placeholder);
        } else {
            builder.placeholder(com.cycling.journey.along.R.mipmap.tw5);
        }

        // Same zero rule as the placeholder: an error id of 0 shows the default mipmap when the
        // load fails.
        if (error != 0) {
            builder.error(error);
        } else {
            builder.error(com.cycling.journey.along.R.mipmap.tw5);
        }
    }

    // Entry point used by the request lambdas to apply size and drawable options.
    public static final void applyOptionsOn(GlideImageLoader loader, RequestBuilder<?> builder, int width, int height, int placeholder, int fallback) {
        // Static bridge that lets the local options classes reach the private applyOptions through
        // GlideImageLoader.this. The last argument becomes the error drawable.
        loader.applyOptions(builder, width, height, placeholder, fallback);
    }

    /**
     * Bitmap load whose options apply only the optional size override and dontAnimate. A null
     * context, model or callback is rejected before any request is built.
     */
    @Override
    public boolean loadBitmap(Context context,
                              Object model,
                              int width,
                              int height,
                              ResponseCallback<BitmapResource<Bitmap>> callback) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 81));
        Preconditions.checkNotNull(model, StringLoader.loadString(new byte[]{}, 228));
        Preconditions.checkNotNull(callback, StringDecoder.decode(new byte[]{}, 212));
        loadIntoTarget(context, model, callback, new GlideImageLoader.BitmapSizeCallback(width, height));
        return true;
    }

    /**
     * Same flow as loadBitmap, but its options call fitCenter where loadBitmap's call dontAnimate.
     */
    @Override
    public boolean preloadBitmap(Context context,
                                 Object model,
                                 int width,
                                 int height,
                                 ResponseCallback<BitmapResource<Bitmap>> callback) {
        Preconditions.checkNotNull(context, StringLoader.loadString(new byte[]{}, 242));
        Preconditions.checkNotNull(model, StringDecoder.decode(new byte[]{}, 112));
        Preconditions.checkNotNull(callback, StringDecoder.decode(new byte[]{}, 183));
        loadIntoTarget(context, model, callback, new GlideImageLoader.SizedTargetCallback(width, height));
        return true;
    }

    /**
     * Parameter order here is placeholder, error, width, height, but applyOptionsOn takes width
     * and height first. The options class maps each name explicitly.
     */
    @Override
    public boolean loadInto(ImageView view,
                            Object model,
                            int placeholder,
                            int error,
                            int width,
                            int height) {
        Preconditions.checkNotNull(view, StringLoader.loadString(new byte[]{}, 63));
        Preconditions.checkNotNull(model, StringDecoder.decode(new byte[]{}, 194));

        // Captures this call's parameters, so every call creates a fresh options object carrying
        // its own size and drawable ids.
        final class LoadIntoCallback extends LambdaBase implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                this.apply((RequestBuilder<Drawable>) first, (RequestBuilder<Drawable>) second);
                return Unit.INSTANCE;
            }

            public final void apply(RequestBuilder<Drawable> builder, RequestBuilder<Drawable> builderArg) {
                Preconditions.checkNotNull(builder, StringLoader.loadString(new byte[]{}, 10));
                Preconditions.checkNotNull(builderArg, StringLoader.loadString(new byte[]{}, 109));
                GlideImageLoader.applyOptionsOn(GlideImageLoader.this, builder, width, height, placeholder, error);
                // fitCenter is added after the shared size and drawable options.
                builder.fitCenter();
            }

            public LoadIntoCallback() {
                super(2);
            }
        }

        loadIntoImageView(view, model, new LoadIntoCallback());
        return true;
    }

    /**
     * Bitmap variant whose options apply the optional size, then centerCrop and RoundedCorners of
     * radius. No drawable ids take part.
     */
    @Override
    public boolean loadBitmapWithPlaceholder(Context       context,
                                             Object        model,
                                             int           radius,
                                             int           width,
                                             int           height,
                                             ResponseCallback<BitmapResource<Bitmap>> callback) {
        Preconditions.checkNotNull(context, StringLoader.loadString(new byte[]{}, 221));
        Preconditions.checkNotNull(model, StringDecoder.decode(new byte[]{}, 6));
        Preconditions.checkNotNull(callback, StringLoader.loadString(new byte[]{}, 226));
        loadIntoTarget(context, model, callback, new GlideImageLoader.SizedCallbackWithListener(width, height, radius));
        return true;
    }

    /**
     * ImageView variant that adds centerCrop and rounded corners of radius on top of the shared
     * size, placeholder and error options.
     */
    @Override
    public boolean loadIntoWithPlaceholder(ImageView view,
                                           Object    model,
                                           int       radius, int placeholder, int error, int width, int height) {
        Preconditions.checkNotNull(view, StringDecoder.decode(new byte[]{}, 144));
        Preconditions.checkNotNull(model, StringDecoder.decode(new byte[]{}, 234));

        final class LoadIntoWithPlaceholderCallback extends LambdaBase implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                this.apply((RequestBuilder<Drawable>) first, (RequestBuilder<Drawable>) second);
                return Unit.INSTANCE;
            }

            public final void apply(RequestBuilder<Drawable> builder, RequestBuilder<Drawable> builderArg) {
                Preconditions.checkNotNull(builder, StringDecoder.decode(new byte[]{}, 136));
                Preconditions.checkNotNull(builderArg, StringLoader.loadString(new byte[]{}, 15));
                GlideImageLoader.applyOptionsOn(GlideImageLoader.this, builder, width, height, placeholder, error);
                builder.centerCrop();
                builder.transform(new RoundedCorners(radius));
            }

            public LoadIntoWithPlaceholderCallback() {
                super(2);
            }
        }

        loadIntoImageView(view, model, new LoadIntoWithPlaceholderCallback());
        return true;
    }

    /**
     * Like loadInto, but the options add dontAnimate instead of fitCenter, so no scale transform
     * is requested.
     */
    @Override
    public boolean loadIntoSized(ImageView view,
                                 Object model,
                                 int placeholder,
                                 int error,
                                 int width,
                                 int height) {
        Preconditions.checkNotNull(view, StringLoader.loadString(new byte[]{}, 87));
        Preconditions.checkNotNull(model, StringLoader.loadString(new byte[]{}, 193));

        final class LoadIntoSizedCallback extends LambdaBase implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                this.apply((RequestBuilder<Drawable>) first, (RequestBuilder<Drawable>) second);
                return Unit.INSTANCE;
            }

            public final void apply(RequestBuilder<Drawable> builder, RequestBuilder<Drawable> builderArg) {
                Preconditions.checkNotNull(builder, StringDecoder.decode(new byte[]{}, 5));
                Preconditions.checkNotNull(builderArg, StringDecoder.decode(new byte[]{}, 190));
                GlideImageLoader.applyOptionsOn(GlideImageLoader.this, builder, width, height, placeholder, error);
                builder.dontAnimate();
            }

            public LoadIntoSizedCallback() {
                super(2);
            }
        }

        loadIntoImageView(view, model, new LoadIntoSizedCallback());
        return true;
    }

    /**
     * Options for loadBitmap, with width and height fixed at construction. For example, width 300
     * and height 0 skips the override and only applies dontAnimate.
     */
    public static final class BitmapSizeCallback extends LambdaBase implements Function2 {
        @Override
        public Object invoke(Object first, Object second) {
            this.applyBitmapSize((RequestBuilder<Bitmap>) first, (RequestBuilder<Bitmap>) second);
            return Unit.INSTANCE;
        }

        public final void applyBitmapSize(RequestBuilder<Bitmap> builder, RequestBuilder<Bitmap> builderArg) {
            Preconditions.checkNotNull(builder, StringDecoder.decode(new byte[]{}, 84));
            Preconditions.checkNotNull(builderArg, StringLoader.loadString(new byte[]{-113, -5}, 203));
            if (width > 0 && height > 0) {
                builder.override(width, height);
            }
            builder.dontAnimate();
        }

        public BitmapSizeCallback(int width, int height) {
            super(2);
            this.width = width;
            this.height = height;
        }

        public final int height;
        public final int width;
    }

    /**
     * Options for preloadBitmap: the same positive-size rule as BitmapSizeCallback, followed by
     * fitCenter.
     */
    public static final class SizedTargetCallback extends LambdaBase implements Function2 {
        @Override
        public Object invoke(Object first, Object second) {
            this.applyBitmapSize((RequestBuilder<Bitmap>) first, (RequestBuilder<Bitmap>) second);
            return Unit.INSTANCE;
        }

        public final void applyBitmapSize(RequestBuilder<Bitmap> builder, RequestBuilder<Bitmap> builderArg) {
            Preconditions.checkNotNull(builder, StringDecoder.decode(new byte[]{}, 129));
            Preconditions.checkNotNull(builderArg, StringDecoder.decode(new byte[]{}, 87));
            if (width > 0 && height > 0) builder.override(width, height);

            builder.fitCenter();
        }

        public SizedTargetCallback(int width, int height) {
            super(2);
            this.width = width;
            this.height = height;
        }

        public final int height;
        public final int width;
    }

    /**
     * Options for loadBitmapWithPlaceholder: optional size override, then centerCrop, then a
     * RoundedCorners transform using radius. No listener is attached.
     */
    public static final class SizedCallbackWithListener extends LambdaBase implements Function2 {

        public final void applyBitmapSizeAndListener(RequestBuilder<Bitmap> builder, RequestBuilder<Bitmap> builderArg) {
            Preconditions.checkNotNull(builder, StringDecoder.decode(new byte[]{}, 241));
            Preconditions.checkNotNull(builderArg, StringLoader.loadString(new byte[]{-103, -19}, 62));
            if (width > 0 && height > 0) builder.override(width, height);

            builder.centerCrop();
            builder.transform(new RoundedCorners(radius));
        }

        @Override
        public Object invoke(Object first, Object second) {
            this.applyBitmapSizeAndListener((RequestBuilder<Bitmap>) first, (RequestBuilder<Bitmap>) second);
            return Unit.INSTANCE;
        }

        public SizedCallbackWithListener(int width, int height, int radius) {
            super(2);
            this.width  = width;
            this.height = height;
            this.radius = radius;
        }

        public final int height;
        public final int radius;
        public final int width;
    }
}
