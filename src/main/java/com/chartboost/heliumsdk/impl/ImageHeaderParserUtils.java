/*
 * Lets a caller that holds its source as a plain Object ask Glide which image type its header
 * shows; the only work done here is the cast.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The image-type check as GifStreamDecoder calls it (its source is an untyped stream): hands on to
 * Glide's ImageHeaderParserUtils.
 */
public final class ImageHeaderParserUtils {
    private ImageHeaderParserUtils() {}

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, Object source, ArrayPool arrayPool)
            throws IOException {
        // A source that is not an InputStream throws ClassCastException. The parsers, the array
        // pool and any IOException pass straight through to Glide.
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, (InputStream) source, arrayPool);
    }
}
