/*
 * Stateless Callable, shared through INSTANCE, whose call returns the object held in
 * DefaultValueProvider.Holder.INSTANCE each time.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {
   public static final DefaultValueCallable INSTANCE = new DefaultValueCallable();

   @Override
   public final Object call() {
      return DefaultValueProvider.Holder.INSTANCE;
   }
}
