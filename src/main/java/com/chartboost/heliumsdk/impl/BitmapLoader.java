/*
 * Declares the image-loading operations, each taking an untyped source object and the requested
 * size and quality. Results either go to a ResponseCallback as a BitmapResource or are drawn
 * straight into an ImageView. Variants cover preloading, placeholder resources, explicit sizing
 * and a percentage scale. Every method returns a boolean outcome.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface BitmapLoader {
    boolean loadBitmap(Context context, Object stream, int height, int quality, ResponseCallback<BitmapResource<Bitmap>> responseCallback);

    boolean preloadBitmap(Context context, Object stream, int height, int quality, ResponseCallback<BitmapResource<Bitmap>> responseCallback);

    boolean loadInto(ImageView imageView, Object stream, int requestHeight, int requestWidth, int requestQuality, int scalePerc);

    boolean loadBitmapWithPlaceholder(Context context, Object imageSrc, int height, int quality, int placeHolderId, ResponseCallback<BitmapResource<Bitmap>> responseCallback);

    boolean loadIntoWithPlaceholder(ImageView imageView, Object stream, int requestHeight, int requestWidth, int requestQuality, int placeHolderRes, int scalePerc);

    boolean loadIntoSized(ImageView imageView, Object stream, int requestHeight, int requestWidth, int requestQuality, int scalePerc);
}
