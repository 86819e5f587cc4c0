/*
 * Reads the JSON stored in AppPreferences under the key that the saving block writes, and turns it
 * back into an ApiResponse<ValueHolder4>. It returns null when nothing is stored or when Gson
 * fails, so callers see one null for both cases. Like the other single-step blocks, it has only
 * state 0 and never suspends.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import java.lang.reflect.Type;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class i10iOO8u3007u3007i00$IiQ1Q8O extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResponse<ValueHolder4>>, Object> {
   public int label;

   public i10iOO8u3007u3007i00$IiQ1Q8O(Continuation<? super i10iOO8u3007u3007i00$IiQ1Q8O> continuation) {
      super(2, (Continuation) continuation);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new i10iOO8u3007u3007i00$IiQ1Q8O((Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<ValueHolder4>> continuation) {
      return ((i10iOO8u3007u3007i00$IiQ1Q8O) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label != 0) {
         throw new IllegalStateException(i0iu3007I8OOu30071i.decode(new byte[]{}, 61));
      }
      ResultKt.throwOnFailure(result);
      // The default "" makes a missing key behave like an empty stored value.
      String json = AppPreferences.INSTANCE.getPrefs().getString(StringLoader.loadString(new byte[]{}, 248), "");
      boolean empty = json.length() == 0;
      Object parsed = null;
      if (empty) {
         return null;
      }
      // The TypeToken subclass keeps the generic argument that a plain class literal would lose,
      // so Gson can build ValueHolder4 values instead of raw maps.
      Type type = new i10iOO8u3007u3007i00$IiQ1Q8O$1().getType();
      try {
         Gson gson = new GsonBuilder().create();
         parsed = gson.fromJson(json, type);
      } catch (Exception e) {
         // A parse failure is printed and parsed stays null.
         e.printStackTrace();
      }
      return parsed;
   }
}
