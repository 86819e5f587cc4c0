/*
 * Base class for image modules: registerComponents receives the context, the request manager
 * retriever and the registry but does nothing here, and subclasses override it to add their
 * components.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A library's image module: it adds its components to the image registry (its subclass
 * HalfFloatTableModule registers the OkHttp url loader).
 */
public abstract class LibraryModule {

  public void registerComponents(
      @NonNull Context context, @NonNull RequestManagerRetriever manager, @NonNull ModelLoaderErrors registry) {
    // A module that adds nothing.
  }
}
