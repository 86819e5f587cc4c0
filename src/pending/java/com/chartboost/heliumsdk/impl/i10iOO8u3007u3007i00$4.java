package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class i10iOO8u3007u3007i00$4 extends II1I08I1OQ8<u3007IQO80> implements Function0<u3007IQO80> {
   public static final i10iOO8u3007u3007i00$4 INSTANCE = new i10iOO8u3007u3007i00$4();

   public i10iOO8u3007u3007i00$4() {
      super(0);
   }

   private static final void configureSettings(QI1iIQi.u30070iQ0u3007I0QQ0 builder) {
      QQi1II defaults = new QQi1II();
      builder.setDefaults(defaults);
      QQOu3007u3007Q0u300700 router = QQOu3007u3007Q0u300700.INSTANCE;
      u3007IiQIii10Q01 provider = router.createInstance(u3007IiQIii10Q01.class, "");
      u3007u30071iI1880 scope;
      if (provider != null) {
         scope = provider.getSecondaryScope();
         if (scope != null) {
            builder.setDefaults(scope);
         }
      }

      provider = router.createInstance(u3007IiQIii10Q01.class, "");
      if (provider != null) {
         scope = provider.getPrimaryScope();
         if (scope != null) {
            builder.setOverrides(scope);
         }
      }

   }

   @Override
   public final u3007IQO80 invoke() {
      String baseUrl = QQOu3007u3007Q0u300700.INSTANCE.getOrThrow(OO0OI.class, "").getItem().config.url;
      u30070O1iOu3007 invoker = u30070O1iOu3007.INSTANCE;
      StringBuilder builder = new StringBuilder();
      return invoker.create(IQiu3007u3007.appendDecodedTextReturn(new byte[]{}, 97, builder, baseUrl), u3007IQO80.class, false, settings -> configureSettings(settings));
   }
}
