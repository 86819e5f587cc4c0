/*
 * Service registered under ServiceContract that ties SDK set-up into app start-up. initialize and
 * start first forward to BaseModel2.helper and act further only on a first run; start then
 * launches InitTask, which asks Logger2 whether the service is enabled and either reports false at
 * once or waits on cached live data before calling InitCallback. A true result reaches onLoaded,
 * which runs SdkInitializer; destroy and releaseResources stop it. getContext must not be called
 * before setContext has stored a context.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.didi.drouter.annotation.Service;
import com.w.d.StringLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@Service(
   function = ServiceContract.class,
   cache = 2,
   priority = 20
)
public final class ServiceInitializer implements ServiceContract {
   /**
    * Set through setContext on the first initialize and read back through getContext.
    */
   public Context appContext;

   public final Context getContext() {
      Context context = this.appContext;
      if (context != null) {
         return context;
      } else {
         Preconditions.throwUninitialized(StringLoader.loadString(new byte[]{}, 43));
         // throwUninitialized throws, so this line is never reached; it only ends the branch.
         throw null;
      }
   }

   public final void setContext(Context context) {
      Preconditions.checkNotNullParameter(context, StringLoader.loadString(new byte[]{}, 88));
      this.appContext = context;
   }

   public void initSdk() {
      // This pauses SdkInitializer rather than starting it; starting happens in onLoaded.
      SdkInitializer.Instance.pause();
   }

   public void onLoaded() {
      Logger4.log(StringLoader.loadString(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 4));
      SdkInitializer.Instance.initialize();
   }

   public void onCreate() {
   }

   @Override
   public void initialize(Context context, TrackingOptions options, boolean alreadyInitialized) {
      Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 23));
      Preconditions.checkNotNullParameter(context, StringLoader.loadString(new byte[]{}, 221));
      BaseModel2.helper.initialize(this, context, alreadyInitialized);
      // On a repeated initialize the context stored earlier is kept and not replaced.
      if (!alreadyInitialized) {
         this.setContext(context);
      }

   }

   public int priority() {
      return 20;
   }

   @Override
   public void start(Context context, TrackingOptions options, boolean alreadyInitialized) {
      Preconditions.checkNotNullParameter(context, StringLoader.loadString(new byte[]{}, 128));
      Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 211));
      BaseModel2.helper.start(this, context, alreadyInitialized);
      // On a repeated start only the helper is told; the enabled check is not launched a second
      // time.
      if (alreadyInitialized) {
         return;
      }
      CoroutineRunner runner = CoroutineRunner.INSTANCE;

      // Checks whether the service is enabled and, if so, waits for the cached live data before reporting to the callback
      final class InitTask extends SuspendBlock implements Function1<Continuation<? super Unit>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            // The block has a single step, so label 0 is its only valid state; an instance run
            // with any other label fails at once.
            if (this.label != 0) {
               throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 108));
            }
            ResultKt.throwOnFailure(result);
            Logger2 logger2 = Logger2.INSTANCE;
            ServiceInitializer service = ServiceInitializer.this;
            Function1 callback = new InitCallback(service);
            Preconditions.checkNotNullParameter(service, StringLoader.loadString(new byte[]{}, 82));
            Preconditions.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 65));
            boolean enabled = Logger2.isServiceEnabled(service);
            if (!enabled) {
               Logger2.logger.log(StringDecoder.decode(new byte[]{}, 187) + enabled);
               callback.invoke(Boolean.FALSE);
            } else {
               // A missing CacheEntry2 or missing live data sends true straight away; otherwise
               // LoadStateObserver decides when to report, registered under a key made from a
               // fixed prefix plus the service's class name.
               CacheEntry2 entry = DRouter.INSTANCE.createInstance(CacheEntry2.class, "");
               MutableLiveData data;
               Unit unit;
               if (entry != null && (data = entry.getLiveData()) != null) {
                  LiveDataBinder.observe(data,
                        StringDecoder.decode(new byte[]{}, 112) + service.getClass().getName(),
                        new LoadStateObserver(service, callback));
                  unit = Unit.INSTANCE;
               } else {
                  unit = null;
               }

               // unit stays null exactly when no live data was observed, which is the case that
               // reports true immediately.
               if (unit == null) {
                  callback.invoke(Boolean.TRUE);
               }
            }

            return Unit.INSTANCE;
         }

         public InitTask(Continuation<? super InitTask> continuation) {
            super(1, (Continuation) continuation);
         }

         @Override
         public final Object invoke(Continuation<? super Unit> continuation) {
            // Builds a fresh InitTask from the continuation and runs it at once with Unit as the
            // prior result, so every launch starts at label 0.
            return ((InitTask) (Object) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new InitTask((Continuation) continuation);
         }
      }
      // Launched with a null continuation and its result is not kept, so start can return before
      // the enabled check has finished.
      CoroutineRunner.launch(new InitTask(null));

   }

   public void onResume() {
   }

   public void onPause() {
   }

   public void onVisibilityChanged(boolean visible) {
   }

   public void onStop() {
   }

   public void releaseResources() {
      SdkInitializer.Instance.stop();
   }

   public void destroy() {
      // destroy goes through releaseResources, so both paths stop SdkInitializer the same way.
      this.releaseResources();
   }

   @Override
   public String getName() {
      return StringLoader.loadString(new byte[]{}, 125);
   }

   @Override
   public String getTag() {
      return StringLoader.loadString(new byte[]{}, 76);
   }
}
