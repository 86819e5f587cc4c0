package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class i10iOO8u3007u3007i00$IiQ1Q8O extends Ou30070IIQ081Iu3007 implements Function2<OIQu300701Q8I, Continuation<? super Q00u3007Oi<iQQ8Qu3007>>, Object> {
   public int label;

   public i10iOO8u3007u3007i00$IiQ1Q8O(Continuation<? super i10iOO8u3007u3007i00$IiQ1Q8O> continuation) {
      super(2, (Continuation) continuation);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new i10iOO8u3007u3007i00$IiQ1Q8O((Continuation) completion);
   }

   @Override
   public final Object invoke(OIQu300701Q8I scope, Continuation<? super Q00u3007Oi<iQQ8Qu3007>> continuation) {
      return ((i10iOO8u3007u3007i00$IiQ1Q8O) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label != 0) {
         throw new IllegalStateException(i0iu3007I8OOu30071i.decode(new byte[]{}, 61));
      }
      QI0ii.throwOnFailure(result);
      String json = Iiiu3007u3007OO.INSTANCE.getPrefs().getString(StringLoader.loadString(new byte[]{}, 99), "");
      boolean empty = json.length() == 0;
      Object parsed = null;
      if (empty) {
         return null;
      }
      Type type = new i10iOO8u3007u3007i00$IiQ1Q8O$1().getType();
      try {
         Gson gson = new GsonBuilder().create();
         parsed = gson.fromJson(json, type);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return parsed;
   }
}
