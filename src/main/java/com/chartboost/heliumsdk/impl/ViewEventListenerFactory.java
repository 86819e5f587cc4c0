/*
 * Provider that hands out the module's viewListener field as it stands, reading it again on every
 * get().
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;
import java.util.Objects;

public final class ViewEventListenerFactory implements Provider {
  public final ProviderModule delegate;

  public ViewEventListenerFactory(ProviderModule module) {
    this.delegate = module;
  }

  @Override
  public Object get() {
    ViewEventListener listener = delegate.viewListener;
    // A null field fails here with a NullPointerException, so consumers never receive null.
    Objects.requireNonNull(
        listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

}
