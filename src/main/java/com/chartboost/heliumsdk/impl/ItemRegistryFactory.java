/*
 * Each get call asks the wrapped provider for its current list and wraps it in a new
 * OpacityProvider, so no two calls share an instance.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;
import java.util.List;

/** Provides an {@link OpacityProvider} built from the list of the wrapped provider. */
public final class ItemRegistryFactory implements Provider {
  public ItemRegistryFactory(
      Provider<List<? extends ListElement>> listProvider) {
    this.source = listProvider;
  }

  public final Provider<List<? extends ListElement>> source;

  @Override
  public Object get() {
    return new OpacityProvider((List<? extends ListElement>) source.get());
  }
}
