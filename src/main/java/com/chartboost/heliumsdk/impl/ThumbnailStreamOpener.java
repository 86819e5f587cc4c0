/*
 * Finds a thumbnail file through ThumbnailQuery, opens it with the ContentResolver, and parses its
 * header with the Registry's image header parsers. thumbnailFile is the shared first step:
 * openStream opens what it finds, and getLength opens, parses and closes it. A missing row, an
 * empty path or an empty file gives null from openStream and -1 from getLength.
 */
package com.chartboost.heliumsdk.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the media store thumbnail of a uri, and reads its orientation (MediaUriFetcher asks the
 * stream and then its orientation).
 */
public class ThumbnailStreamOpener {
  private final Registry registry;
  private final ThumbnailQuery query;
  private final ArrayPool byteArrayPool;
  private final ContentResolver contentResolver;

  public ThumbnailStreamOpener(
      Registry registry, ThumbnailQuery query, ArrayPool byteArrayPool, ContentResolver contentResolver) {
    this.registry = registry;
    this.query = query;
    this.byteArrayPool = byteArrayPool;
    this.contentResolver = contentResolver;
  }

  /** The thumbnail's stream, or null when the media store has none on disk. */
  @Nullable
  public InputStream openStream(Uri uri) throws FileNotFoundException {
    File file = thumbnailFile(uri);
    if (file == null) {
      return null;
    }
    // The caller owns the returned stream and must close it; getLength does so in its finally
    // block.
    return contentResolver.openInputStream(Uri.fromFile(file));
  }

  /** The thumbnail's orientation from its header, or -1 when it can't be read. */
  public int getLength(Uri uri) {
    InputStream is = null;
    try {
      is = openStream(uri);
      return is == null ? -1
          : ImageHeaderParserUtils.getOrientation(registry.getImageHeaderParsers(), is, byteArrayPool);
    } catch (IOException | NullPointerException e) {
      // A FileNotFoundException from opening, other IOExceptions from the parsers, and
      // NullPointerExceptions all map to -1.
      return -1;
    } finally {
      // Close failures are swallowed so they cannot replace the result already chosen.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
    }
  }

  @Nullable
  private File thumbnailFile(Uri uri) {
    Cursor cursor = null;
    try {
      cursor = query.query(uri);
      // No cursor or no rows both mean there is no thumbnail.
      if (cursor == null || !cursor.moveToFirst()) {
        return null;
      }
      // Only column 0 is read, so the query must put the path first.
      String path = cursor.getString(0);
      if (TextUtils.isEmpty(path)) {
        return null;
      }
      File file = new File(path);
      // A path to a missing or zero-length file is treated as no thumbnail.
      return file.exists() && file.length() > 0 ? file : null;
    } catch (SecurityException e) {
      // A query denied permission yields null instead of failing the load.
      return null;
    } finally {
      // Runs on every path, including early returns and exceptions, so the cursor is always
      // closed.
      if (cursor != null) {
        cursor.close();
      }
    }
  }
}
