/*
 * A singleton Function0 that builds an ActivityApi client. invoke reads the base URL from the
 * OO0OI item's config, builds the address from it with IQiu3007u3007.appendDecodedTextReturn, and
 * asks InvokerHolder to create the client with a settings callback. The callback sets a
 * pass-through interceptor as defaults, then lets an optional u3007IiQIii10Q01 provider supply
 * defaults from its secondary scope and overrides from its primary scope.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class i10iOO8u3007u3007i00$4 extends Lambda<ActivityApi> implements Function0<ActivityApi> {
   public static final i10iOO8u3007u3007i00$4 INSTANCE = new i10iOO8u3007u3007i00$4();

   public i10iOO8u3007u3007i00$4() {
      super(0);
   }

   /**
    * The pass-through defaults are set first, so they are what remains when no provider or no
    * secondary scope is available.
    */
   private static final void configureSettings(ServiceClient.Builder builder) {
      PassThroughInterceptor defaults = new PassThroughInterceptor();
      builder.setDefaults(defaults);
      ServiceRouter router = ServiceRouter.INSTANCE;
      u3007IiQIii10Q01 provider = router.createInstance(u3007IiQIii10Q01.class, "");
      ServiceInterceptor scope;
      if (provider != null) {
         scope = provider.getSecondaryScope();
         if (scope != null) {
            builder.setDefaults(scope);
         }
      }

      // The provider is looked up a second time; a null provider or scope leaves overrides unset.
      provider = router.createInstance(u3007IiQIii10Q01.class, "");
      if (provider != null) {
         scope = provider.getPrimaryScope();
         if (scope != null) {
            builder.setOverrides(scope);
         }
      }

   }

   @Override
   public final ActivityApi invoke() {
      String baseUrl = ServiceRouter.INSTANCE.getOrThrow(OO0OI.class, "").getItem().config.url;
      InvokerHolder invoker = InvokerHolder.INSTANCE;
      StringBuilder builder = new StringBuilder();
      return invoker.create(IQiu3007u3007.appendDecodedTextReturn(new byte[]{}, 97, builder, baseUrl), ActivityApi.class, false, settings -> configureSettings(settings));
   }
}
