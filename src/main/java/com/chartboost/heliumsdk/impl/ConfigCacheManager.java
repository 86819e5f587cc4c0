/*
 * Keeps one shared configuration response in a MutableLiveData that readers observe through
 * resultLiveData or read through getCurrentResponse and getCurrentData. refresh is a suspend state
 * machine whose steps for reading the saved response, fetching and saving each hand a block to
 * withContext with Dispatchers.IO. A cached response with code 1 means no request is made. Each
 * remote attempt is reported, and a failed fetch falls back to a successful cached response. The
 * publish block is not run with null while a response is already held. refresh returns true only
 * when it chose a successful response.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.w.d.StringLoader;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigCacheManager {
   public static final ConfigCacheManager INSTANCE = new ConfigCacheManager();
   private static final String cacheKeyA;
   private static final String cacheKeyB;
   private static final Lazy clientLazy;
   private static MutableLiveData<ApiResponse<ValueHolder4>> mutableResult;
   private static final LiveData<ApiResponse<ValueHolder4>> resultLiveData;

   static {
      cacheKeyA = i0iu3007I8OOu30071i.decode(new byte[]{}, 149);
      cacheKeyB = StringLoader.loadString(new byte[]{}, 28);
      // The Lazy builds the ActivityApi client on its first getValue(), which comes through
      // getClient, and not when the class initializes.
      clientLazy = LazyFactory.lazy(i10iOO8u3007u3007i00$4.INSTANCE);
      mutableResult = new MutableLiveData<>();
      // The same object as mutableResult, typed as read-only LiveData for observers;
      // getMutableResult hands out the writable one.
      resultLiveData = mutableResult;
   }

   private ConfigCacheManager() {
   }

   /**
    * Default-argument entry: when bit 0 of mask is set, the caller left out forceRemote and it
    * becomes false; the last argument is ignored.
    */
   public static Object refresh$default(ConfigCacheManager manager, boolean forceRemote, Continuation continuation, int mask, Object unused) {
      if ((mask & 1) != 0) {
         forceRemote = false;
      }

      return manager.refresh(forceRemote, continuation);
   }

   private final ActivityApi getClient() {
      return (ActivityApi)clientLazy.getValue();
   }

   /**
    * Static access to the private getClient, so it always returns the same lazily built client.
    */
   public static final ActivityApi clientOf(ConfigCacheManager manager) {
      return manager.getClient();
   }

   private final boolean isSuccess(ApiResponse<ValueHolder4> response) {
      boolean success = true;
      // Only a non-null response whose getCode() is exactly 1 counts as a success; every other
      // code is a failure.
      if (response == null || response.getCode() != 1) {
         success = false;
      }

      return success;
   }

   public static final MutableLiveData getMutableResult() {
      return mutableResult;
   }

   public final LiveData<ApiResponse<ValueHolder4>> getResultLiveData() {
      return resultLiveData;
   }

   public final ApiResponse<ValueHolder4> getCurrentResponse() {
      return mutableResult.getValue();
   }

   public final ValueHolder4 getCurrentData() {
      // Null when nothing is published yet or the published response is null; otherwise whatever
      // that response's getData() returns.
      ApiResponse<ValueHolder4> response = this.getCurrentResponse();
      ValueHolder4 data;
      if (response != null) {
         data = response.getData();
      } else {
         data = null;
      }

      return data;
   }

   // Suspend state machine: load the cache (unless forced), fetch remotely if needed,
   // save a successful remote response and publish the result on the main dispatcher.
   public final Object refresh(boolean forceRemote, Continuation<? super Boolean> continuation) {
      // Holds the locals that must survive a suspension (target, cached and remote), the step to
      // resume at in label, and the resumed value in result.
      final class RefreshContinuation extends ContinuationImpl {
         public Object remote;
         public Object result;
         public Object target;
         public Object cached;
         public int label;

         public RefreshContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object value) {
            result = value;
            // Setting the sign bit marks the next call as a resumption. forceRemote is passed as
            // false, which does no harm because it is read only at step 0.
            label |= 0x80000000;
            return ConfigCacheManager.this.refresh(false, this);
         }
      }
      RefreshContinuation state;
      reuse: {
         // A continuation is reused only if it is this state class and carries the resume flag; a
         // fresh call always gets a new state object.
         if (continuation instanceof RefreshContinuation) {
            state = (RefreshContinuation) continuation;
            int flags = state.label;
            if ((flags & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears only the sign bit and leaves the step
               // number: 0x80000002 becomes 2.
               state.label = flags - Integer.MIN_VALUE;
               break reuse;
            }
         }
         state = new RefreshContinuation(continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      boolean found = true;
      ApiResponse response;
      done: {
         ApiResponse cached;
         ConfigCacheManager manager;
         resolved: {
            afterSave: {
               afterFetch: {
                  beforeFetch: {
                     // label picks the step to resume at: 1 after loading the cache, 2 after
                     // fetching, 3 after saving and 4 after publishing; any other value throws.
                     if (label != 0) {
                        if (label != 1) {
                           if (label != 2) {
                              if (label != 3) {
                                 if (label != 4) {
                                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 183));
                                 }
                                 response = (ApiResponse) state.target;
                                 // throwOnFailure rethrows if the resumed step failed, before any
                                 // restored local is used; every resume branch does this.
                                 ResultKt.throwOnFailure(result);
                                 break done;
                              }
                              response = (ApiResponse) state.remote;
                              cached = (ApiResponse) state.cached;
                              manager = (ConfigCacheManager) state.target;
                              ResultKt.throwOnFailure(result);
                              break afterSave;
                           }
                           cached = (ApiResponse) state.cached;
                           manager = (ConfigCacheManager) state.target;
                           ResultKt.throwOnFailure(result);
                           break afterFetch;
                        }
                        manager = (ConfigCacheManager) state.target;
                        ResultKt.throwOnFailure(result);
                     } else {
                        ResultKt.throwOnFailure(result);
                        // Forcing skips the cache entirely: cached stays null, so a failed fetch
                        // has nothing to fall back to.
                        if (forceRemote) {
                           manager = this;
                           cached = null;
                           break beforeFetch;
                        }
                        state.target = this;
                        state.label = 1;
                        // Each suspending step first stores what later steps need and the next
                        // label. If the step suspends, this returns COROUTINE_SUSPENDED, and the
                        // same state re-enters here at that label.
                        result = loadCached(state);
                        if (result == suspended) {
                           return suspended;
                        }
                        manager = this;
                     }
                     cached = (ApiResponse) result;
                     ConfigDebugLog.INSTANCE.log(i0iu3007I8OOu30071i.decode(new byte[]{}, 102),
                           i0iu3007I8OOu30071i.decode(new byte[]{}, 219)
                           + cached);
                     // A successful cache ends the work early: response is null here, the cached
                     // value replaces it in the choice below, and no request is made.
                     if (manager.isSuccess(cached)) {
                        response = null;
                        break resolved;
                     }
                  }
                  state.target = manager;
                  state.cached = cached;
                  state.label = 2;
                  result = manager.fetchRemote(state);
                  if (result == suspended) {
                     return suspended;
                  }
               }
               response = (ApiResponse) result;
               boolean remoteOk = manager.isSuccess(response);
               // Every remote attempt is reported with the current wall-clock time and whether it
               // succeeded, before any save.
               IQ0O0.shared.report(new ConfigFetchedEvent(System.currentTimeMillis(), remoteOk));
               if (!remoteOk) {
                  // When the fetch fails while a successful response is already published, this
                  // only logs; that value stays, and the fallback below still runs.
                  if (manager.isSuccess(manager.getCurrentResponse())) {
                     ConfigDebugLog.INSTANCE.log(StringLoader.loadString(new byte[]{}, 40),
                           i0iu3007I8OOu30071i.decode(new byte[]{}, 164));
                  }
                  break resolved;
               }
               state.target = manager;
               state.cached = cached;
               state.remote = response;
               state.label = 3;
               // Only a successful remote response is saved, and the choice below uses it whether
               // or not the save returns true.
               result = manager.saveToPrefs(response, state);
               if (result == suspended) {
                  return suspended;
               }
            }
            boolean savedOk = (Boolean) result;
            ConfigDebugLog.INSTANCE.log(StringLoader.loadString(new byte[]{}, 39),
                  StringLoader.loadString(new byte[]{}, 46) + savedOk);
         }
         // Chooses the successful remote response, or else the successful cached one, or else
         // null. Example: a remote code of 0 with a cached code of 1 gives the cached response.
         if (!manager.isSuccess(response)) {
            if (manager.isSuccess(cached)) {
               response = cached;
            } else {
               response = null;
            }
         }
         // Publishes when nothing is held yet or when a successful response was chosen, so a
         // failed refresh keeps any earlier published response.
         if (manager.getCurrentResponse() == null || manager.isSuccess(response)) {
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            i10iOO8u3007u3007i00$3 publish = new i10iOO8u3007u3007i00$3(response, null);
            // Only response is needed after publishing, so it is kept in target, and the other
            // slots are cleared to drop their references.
            state.target = response;
            state.cached = null;
            state.remote = null;
            state.label = 4;
            if (CoroutineBuilders.withContext(mainDispatcher, publish, state) == suspended) {
               return suspended;
            }
         }
      }
      ConfigDebugLog.INSTANCE.log(StringLoader.loadString(new byte[]{}, 211),
            i0iu3007I8OOu30071i.decode(new byte[]{}, 233));
      // found never changes, so the result is true exactly when a successful response was chosen,
      // whether from the cache or the remote fetch.
      return response == null ? false : found;
   }

   public final Object fetchRemote(Continuation<? super ApiResponse<ValueHolder4>> continuation) {
      // Hands the fetch block to withContext with Dispatchers.IO; the result is the response or
      // COROUTINE_SUSPENDED, which refresh checks.
      return CoroutineBuilders.withContext(Dispatchers.getIO(), new i10iOO8u3007u3007i00$1(null), continuation);
   }

   public final Object loadCached(Continuation<? super ApiResponse<ValueHolder4>> continuation) {
      // Hands the block that reads the saved response to withContext with Dispatchers.IO; refresh
      // treats the result as an ApiResponse, which may be null.
      return CoroutineBuilders.withContext(Dispatchers.getIO(), new i10iOO8u3007u3007i00$IiQ1Q8O(null), continuation);
   }

   public final Object saveToPrefs(ApiResponse<ValueHolder4> response, Continuation<? super Boolean> continuation) {
      // Hands the save block, holding this response, to withContext with Dispatchers.IO; refresh
      // reads the result as a Boolean and only logs it.
      return CoroutineBuilders.withContext(Dispatchers.getIO(), new i10iOO8u3007u3007i00$2(response, null), continuation);
   }
}
