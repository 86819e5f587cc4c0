/*
 * Each read opens its own MediaMetadataRetriever on the path and releases it in finally, so no
 * retriever outlives a call. readTitle falls back to the file name when the title is missing or
 * empty, or when reading throws. readSubtitle always returns the file name. readIcon decodes the
 * embedded picture into a BitmapDrawable or returns null. The context is read only for resources
 * when building the icon.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import java.io.File;

/** Reads a media file's title and embedded picture; a file without them is named by its file name. */
public final class MediaMetadataReader {
    public static final MediaMetadataReader INSTANCE = new MediaMetadataReader();

    private MediaMetadataReader() {
    }

    public String readTitle(Context context, String path) {
        String title = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
        } catch (RuntimeException e) {
            title = null;
        } finally {
            release(retriever);
        }
        // For example, '/music/a.mp3' with no title tag gives 'a.mp3'.
        return title == null || title.isEmpty() ? new File(path).getName() : title;
    }

    public String readSubtitle(Context context, String path) {
        return new File(path).getName();
    }

    public Drawable readIcon(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            // No embedded picture means no icon: the caller gets null, not a placeholder.
            if (picture == null) {
                return null;
            }
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(picture, 0, picture.length));
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        // release may throw. Catching it here keeps a cleanup failure in the finally blocks from
        // replacing the value being returned.
        try {
            retriever.release();
        } catch (Exception ignored) {
            // nothing more to free
        }
    }
}
