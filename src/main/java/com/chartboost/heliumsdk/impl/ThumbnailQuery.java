/*
 * Returns a cursor whose first column is read as the thumbnail path, or null.
 */
package com.chartboost.heliumsdk.impl;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the media store thumbnail of an image or a video. */
public interface ThumbnailQuery {
  Cursor query(Uri uri);
}
