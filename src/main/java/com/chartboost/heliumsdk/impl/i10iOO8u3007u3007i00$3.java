package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class i10iOO8u3007u3007i00$3 extends Ou30070IIQ081Iu3007 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;
   public final ApiResponse<ValueHolder4> response;

   public i10iOO8u3007u3007i00$3(ApiResponse<ValueHolder4> response, Continuation<? super i10iOO8u3007u3007i00$3> continuation) {
      super(2, continuation);
      this.response = response;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new i10iOO8u3007u3007i00$3(this.response, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((i10iOO8u3007u3007i00$3) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label != 0) {
         throw new IllegalStateException(i0iu3007I8OOu30071i.decode(new byte[]{}, 138));
      } else {
         QI0ii.throwOnFailure(result);
         ConfigCacheManager.getMutableResult().setValue(this.response);
         return Unit.INSTANCE;
      }
   }
}
