/*
 * Builds views for a ViewFactory caller from the Context held by the ContextManager given at
 * construction. Each createView call makes a new Callback2.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public final class NativeViewProvider implements ViewFactory {

  public final ContextManager contextManager;

  public NativeViewProvider(ContextManager source) {
    this.contextManager = source;
  }

  @org.jetbrains.annotations.NotNull
  @Override
  public final View createView() {
    ContextManager manager = contextManager;
    // The field is final, so this check can only trip if a null manager was passed to the
    // constructor.
    Preconditions.checkNotNull(manager, "");
    return new Callback2(manager.context, null, 0, 6);
  }
}
