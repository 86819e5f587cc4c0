/*
 * A single-step suspend block that serializes the captured response to JSON with Gson and stores
 * it in AppPreferences under a fixed key, returning whether anything was written. A serialization
 * exception is printed and treated like an empty result, so nothing is stored and false is
 * returned.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class i10iOO8u3007u3007i00$2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
   public int label;
   /**
    * Response captured at construction; create passes it on to every fresh instance.
    */
   public final ApiResponse<ValueHolder4> response;

   public i10iOO8u3007u3007i00$2(ApiResponse<ValueHolder4> response, Continuation<? super i10iOO8u3007u3007i00$2> continuation) {
      super(2, (Continuation) continuation);
      this.response = response;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new i10iOO8u3007u3007i00$2(this.response, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
      return ((i10iOO8u3007u3007i00$2) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only state 0 exists, because the block has no suspension point.
      if (this.label != 0) {
         throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 221));
      }
      ResultKt.throwOnFailure(result);
      ApiResponse<ValueHolder4> response = this.response;
      String json;
      try {
         Gson gson = new GsonBuilder().create();
         json = gson.toJson(response);
      } catch (Exception e) {
         e.printStackTrace();
         json = null;
      }
      boolean saved = true;
      // Only non-empty JSON is written, so a failed or empty serialization never overwrites a
      // previously saved copy.
      if (json != null && json.length() != 0) {
         AppPreferences.INSTANCE.getPrefs().put(StringLoader.loadString(new byte[]{}, 248), json);
      } else {
         saved = false;
      }
      return saved;
   }
}
