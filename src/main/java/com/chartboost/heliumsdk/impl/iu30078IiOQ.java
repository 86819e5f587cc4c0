/*
 * Both hooks also receive the Context, so a module can read app resources while setting options or
 * adding components, and neither hook returns a value.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * A library's image module: it may set the loader's options, and it adds its components to the
 * image registry.
 */
public interface iu30078IiOQ {
    void 〇0iQ0〇I0QQ0(Context context, GlideBuilder builder);

    void I8i8〇I0QOI〇(Context context, ImageLoaderApi glide, ModelLoaderRegistrar registry);
}
