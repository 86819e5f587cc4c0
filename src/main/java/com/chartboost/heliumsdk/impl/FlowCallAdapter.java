/*
 * Retrofit call adapter that turns a Call into a cold Flow, which performs the request and emits
 * one value. adapt wraps the call in an AdaptBody suspend lambda and hands it to FlowKt.flow. When
 * the flow is collected, the lambda enqueues the call and suspends on a cancellable continuation.
 * The Retrofit callback then resumes it with the body, Unit, or a failure, and the lambda emits
 * that to the collector.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import com.w.d.StringLoader;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * 网络调用的适配器，用于将 Call 转换为 Flow 对象。
 *
 * @param T 网络请求返回的数据类型
 * @property responseType 网络请求返回的数据类型
 * @property isUnitBody 请求返回的数据是否为 Unit 类型
 */
public final class FlowCallAdapter<T> implements CallAdapter<T, Flow<? extends T>>
{
   private final Type responseType;
   /**
    * When true, successful responses emit Unit and their body is never read.
    */
   private final boolean booleanValue;

   public FlowCallAdapter(Type responseType, boolean isUnitBody)
   {
      super();
      CheckUtils.checkNotNull(responseType, StringDecoder.decode(new byte[]{}, 92));
      this.responseType = responseType;
      this.booleanValue = isUnitBody;
   }

   /**
    * Static accessor that lets the anonymous callback inside AdaptBody read the flag.
    */
   public static final boolean isUnitBody(FlowCallAdapter $this)
   {
      return $this.booleanValue;
   }

   @Override
   public Flow<T> adapt(Call<T> call)
   {
      CheckUtils.checkNotNull(call, StringLoader.loadString(new byte[]{}, 58));
      // The null continuation makes this instance a template: create copies call and adapter into
      // a fresh instance for each collector.
      AdaptBody adaptBody = new AdaptBody(call, this, null);
      return FlowKt.flow(adaptBody);
   }

   @Override
   public Type responseType()
   {
      Type type = this.responseType;
      return type;
   }

   public static final class AdaptBody extends SuspendLambda  implements Function2<Object, Object, Object>
   {
      /**
       * Resume label: 0 before the request, 1 while waiting for the callback, 2 after emit has
       * started.
       */
      public int I$0;
      /**
       * Holds the collector that create stores at label 0, then is reused to hold the call across
       * the suspension.
       */
      private Object L$0;
      public Object L$1;
      public Object L$2;
      public final Call call;
      public final FlowCallAdapter adapter;

      @Override
      public final Object invokeSuspend(Object result)
      {
         Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
         int result_ = this.I$0;

         FlowCollector collector;
         // On resume at label 1, the collector is restored from L$2 and throwOnFailure rethrows
         // any failure the callback delivered; otherwise result already holds the value to emit.
         // At label 2 the emit has finished, so the lambda completes with Unit. Any other label is
         // an illegal state.
         if (result_ != 0)
         {
            if (result_ == 1)
            {
               collector = (FlowCollector)this.L$2;
               FlowCallAdapter adapter = (FlowCallAdapter)this.L$1;
               Call call = (Call)this.L$0;
               ResultUtils.throwOnFailure(result);
            }
            else
            {
               if (result_ != 2)
               {
                  throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 19));
               }

               ResultUtils.throwOnFailure(result);
               return Unit.INSTANCE;
            }
         }
         else
         {
            ResultUtils.throwOnFailure(result);
            collector = (FlowCollector)this.L$0;
            Call call = this.call;
            FlowCallAdapter adapter = this.adapter;
            // Locals are saved to fields and the label is set to 1 before enqueueing, because a
            // later resume re-enters invokeSuspend and reads them back from these fields.
            this.L$0 = call;
            this.L$1 = adapter;
            this.L$2 = collector;
            this.I$0 = 1;
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            cancellable.initCancellability();

            call.enqueue((new Callback()
            {
               @Override
               public void onResponse(Call call, Response response)
               {
                  CheckUtils.checkNotNull(call, StringDecoder.decode(new byte[]{}, 244));
                  CheckUtils.checkNotNull(response, StringDecoder.decode(new byte[]{}, 21));
                  Continuation continuation = cancellable;
                  Object value;

                  try
                  {
                     // A non-successful response becomes an HttpException. A successful response
                     // with a null body becomes a NullPointerException unless isUnitBody is set.
                     // Both are caught below and delivered as failures instead of escaping the
                     // callback.
                     if (response.isSuccessful())
                     {
                        if (!FlowCallAdapter.isUnitBody(adapter))
                        {
                           value = response.body();

                           if (value == null)
                           {
                              throw new NullPointerException(StringDecoder.decode(new byte[]{}, 38) + response);
                           }
                        }
                        else
                        {
                           value = Unit.INSTANCE;
                        }

                     }
                     else
                     {
                        throw new HttpException(response);
                     }
                  }
                  catch (Throwable e)
                  {
                     value = ResultUtils.createFailure(e);
                  }

                  continuation.resumeWith(value);
               }

               @Override
               public void onFailure(Call call, Throwable t)
               {
                  CheckUtils.checkNotNull(call, StringLoader.loadString(new byte[]{}, 59));
                  CheckUtils.checkNotNull(t, StringDecoder.decode(new byte[]{}, 86));
                  cancellable.resumeWith(ResultUtils.createFailure(t));
               }
            }));
            // Registers a JobCancelHandler built around the call, which is invoked if the
            // collecting coroutine is cancelled while the request is pending.
            cancellable.invokeOnCancellation(new JobCancelHandler(call));

            // getResult returns COROUTINE_SUSPENDED if the callback has not resumed yet;
            // invokeSuspend then returns and is re-entered later at label 1. If the callback
            // already ran, its value is used directly.
            Object result0 = cancellable.getResult();

            if (result0 == object)
            {
               CheckUtils.checkNotNull(this, "frame");
            }

            if (result0 == object)
            {
               return object;
            }
            else
            {
               result = result0;
            }
         }

         // The fields are cleared before emitting so that the call, adapter and collector are not
         // held past this point; label 2 makes the next resume simply finish.
         this.L$0 = null;
         this.L$1 = null;
         this.L$2 = null;
         this.I$0 = 2;

         if (collector.emit(result, this) == object)
         {
            return object;
         }
         else
         {
            return Unit.INSTANCE;
         }
      }

      public AdaptBody(Call call, FlowCallAdapter adapter, Continuation continuation)
      {
         super(2, continuation);
         this.call = call;
         this.adapter = adapter;
      }

      public final Object invoke(FlowCollector collector, Continuation continuation)
      {
         return ((AdaptBody)this.create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Continuation create(Object object, Continuation continuation)
      {
         AdaptBody adaptBody = new AdaptBody(call, adapter, continuation);
         adaptBody.L$0 = object;

         return adaptBody;
      }

      @Override
      public Object invoke(Object object, Object object2)
      {
         return invoke((FlowCollector) object, (Continuation) object2);
      }
   }
}
