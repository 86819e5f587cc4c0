package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A request (GifFrameLoader2 loads each GIF frame with one): Glide's RequestBuilder.
 */
public class Oiu300710u3007QOQOQ<T> extends RequestBuilder<T> {

    protected Oiu300710u3007QOQOQ(Glide glide, RequestManager requestManager, Class<T> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** apply: these options over the request's. */
    @NonNull
    public Oiu300710u3007QOQOQ<T> 〇0iQ0〇I0QQ0(@NonNull BaseRequestOptions<?> options) {
        return (Oiu300710u3007QOQOQ<T>) apply(options);
    }

    /** load: the model to load. */
    @NonNull
    public Oiu300710u3007QOQOQ<T> Oi〇1〇(Object model) {
        return (Oiu300710u3007QOQOQ<T>) load(model);
    }
}
