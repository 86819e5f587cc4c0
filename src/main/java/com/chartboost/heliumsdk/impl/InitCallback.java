/*
 * Receives the boolean outcome of the enabled check launched from ServiceInitializer.start and
 * routes it: true continues to the initializer's onLoaded, while false hands the initializer to
 * Logger3 and writes a log line.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InitCallback extends Lambda implements Function1 {
   public final ServiceInitializer initializer;

   public final void invoke(boolean loaded) {
      if (loaded) {
         this.initializer.onLoaded();
      } else {
         Logger3.INSTANCE.schedule(this.initializer, StringLoader.loadString(new byte[]{}, 89));
         Logger4.log(StringLoader.loadString(new byte[]{}, 117), StringLoader.loadString(new byte[]{}, 111));
      }

   }

   @Override
   public Object invoke(Object value) {
      // The generic entry unboxes its argument, so it must be a non-null Boolean; it always
      // returns Unit.
      this.invoke(((Boolean) value).booleanValue());
      return Unit.INSTANCE;
   }

   public InitCallback(ServiceInitializer initializer) {
      super(1);
      this.initializer = initializer;
   }
}
