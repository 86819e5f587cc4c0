package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class i10iOO8u3007u3007i00$1 extends Ou30070IIQ081Iu3007 implements Function2<CoroutineScope, Continuation<? super ApiResponse<ValueHolder4>>, Object> {
   public int label;

   public i10iOO8u3007u3007i00$1(Continuation<? super i10iOO8u3007u3007i00$1> continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new i10iOO8u3007u3007i00$1((Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<ValueHolder4>> continuation) {
      return ((i10iOO8u3007u3007i00$1) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = label;
      Exception error;
      failed: {
         if (state != 0) {
            if (state != 1) {
               throw new IllegalStateException(i0iu3007I8OOu30071i.decode(new byte[]{}, 9));
            }
            try {
               QI0ii.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            QI0ii.throwOnFailure(result);
            try {
               ApiCall<ApiResponse<ValueHolder4>> call = ConfigCacheManager.clientOf(ConfigCacheManager.INSTANCE)
                     .fetchOffsiteActivities();
               label = 1;
               result = call.execute(this);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }
         try {
            return (ApiResponse) result;
         } catch (Exception e) {
            error = e;
         }
      }
      error.printStackTrace();
      String message = error.getMessage();
      int code = (1 & 1) != 0 ? -1 : 0;
      String text = (1 & 2) != 0
            ? i0iu3007I8OOu30071i.decode(new byte[]{}, 179) : message;
      return new ApiResponse<>(code, text, null, null, null, 28);
   }
}
