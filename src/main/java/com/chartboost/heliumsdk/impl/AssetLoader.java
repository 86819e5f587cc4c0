/*
 * Implements Glide's DataFetcher for a file packaged in the app's assets. loadData opens the file
 * through the subclass's openDescriptor and reports either the data or the failure to the
 * callback. cleanup later hands the same data to decodeAndClose. The opened data waits in a field
 * between those two calls, so one instance serves one load at a time.
 */
package com.chartboost.heliumsdk.impl;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Fetches one asset by its path: subclasses (AssetDescriptorFetcher) open and close the asset's
 * data; AssetUriLoader hands it on as a DataFetcher.
 */
public abstract class AssetLoader<T> implements DataFetcher<T> {
  private static final String TAG = "AssetLoader";
  private final String assetPath;
  private final AssetManager assetManager;
  private T data;

  public AssetLoader(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    try {
      // Any IOException from opening goes to onLoadFailed, and the method returns before
      // onDataReady.
      data = openDescriptor(assetManager, assetPath);
    } catch (IOException e) {
      // The stack trace is written only when this tag is loggable at debug level.
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
      return;
    }
    callback.onDataReady(data);
  }

  @Override
  public void cleanup() {
    // Nothing is held if loadData failed or never ran, so there is nothing to close.
    if (data == null) {
      return;
    }
    try {
      decodeAndClose(data);
    } catch (IOException e) {
      // Ignored: the asset is already read.
    }
  }

  @Override
  public void cancel() {
    // Nothing to do: the asset opens at once.
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    // LOCAL tells Glide the data came from the device, not from a remote source.
    return DataSource.LOCAL;
  }

  @NonNull
  @Override
  public Class<T> getDataClass() {
    return getDescriptorClass();
  }

  /** Opens the asset at the given path. */
  public abstract T openDescriptor(AssetManager assetManager, String path) throws IOException;

  /** Closes the data that {@link #openDescriptor} gave. */
  public abstract void decodeAndClose(T data) throws IOException;

  public abstract Class<T> getDescriptorClass();
}
