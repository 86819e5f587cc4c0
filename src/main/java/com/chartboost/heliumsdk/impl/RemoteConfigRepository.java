/*
 * Loads a string-to-string remote config map using hand-written Kotlin coroutine state machines,
 * keeps a parsed response in prefs as a cache, and publishes usable results through LiveData.
 * Unless forced, loadConfig first tries the cached JSON and calls refreshConfig only when no
 * cached response has status 1. refreshConfig runs a fetch on the IO dispatcher and, when that
 * returns status 1, runs a check. It then records a ConfigFetchedEvent in TimingHolder and in
 * prefs. Each suspending method keeps its locals in its own ContinuationImpl subclass, returns
 * COROUTINE_SUSPENDED when withContext suspends, and is re-entered through invokeSuspend.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class RemoteConfigRepository {
    public static final RemoteConfigRepository instance = new RemoteConfigRepository();
    /**
     * The ConfigDto service is built by ConfigDtoLoader on the first access to this Lazy, not when
     * the class loads.
     */
    public static final Lazy lazyService = LazyFactory.lazy(ConfigDtoLoader.INSTANCE);
    public static final Logger.AnalyticsWriter logger = Logger.createWriter(StringLoader.loadString(new byte[]{}, 124));
    public static MutableLiveData<ApiResponse<Map<String, String>>> configLiveData;
    /**
     * Both fields refer to one MutableLiveData: configData is the read-only view for observers,
     * and configLiveData is the one this class posts to.
     */
    public static final LiveData<ApiResponse<Map<String, String>>> configData = RemoteConfigRepository.configLiveData = new MutableLiveData<>();

    static {
        StringLoader.loadString(new byte[]{}, 208);
    }

    public final Object loadConfig(boolean force, Continuation<? super Map<String, String>> continuation) {
        // Holds what must survive a suspension: label is the resume point, savedResponse is the
        // cached response read before refreshConfig, and result is the value passed in on resume.
        final class LoadConfigContinuation extends ContinuationImpl {
            public int label;
            public Object savedResponse;
            public Object result;

            public LoadConfigContinuation(Continuation continuation1) {
                super(continuation1);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                // Setting the top bit tells the reuse block below that this object is resuming, so
                // it is not wrapped again. force is passed as false because it is only read at
                // label 0.
                label |= 0x80000000;
                return RemoteConfigRepository.this.loadConfig(false, this);
            }
        }

        LoadConfigContinuation state;
        reuse: {
            // A continuation of this type with the top label bit set is a resume. Subtracting
            // Integer.MIN_VALUE clears that bit and restores the stored label, so 0x80000001
            // becomes 1. Any other continuation belongs to the caller and gets wrapped.
            if (continuation instanceof LoadConfigContinuation) {
                state = (LoadConfigContinuation) continuation;
                int currentLabel = state.label;
                if ((currentLabel & 0x80000000) != 0) {
                    state.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new LoadConfigContinuation(continuation);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        ApiResponse cached;
        ApiResponse fetched;
        // Label 0 starts the call, label 1 resumes after refreshConfig has finished.
        fetch: {
            if (label != 0) {
                if (label != 1) {
                    // A label other than 0 or 1 means the state object was resumed out of order.
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 106));
                }
                cached = (ApiResponse) state.savedResponse;
                // Rethrows any failure carried in the resumed result before that result is used as
                // a response.
                ResultChecks.resolveException(result);
            } else {
                ResultChecks.resolveException(result);
                logger.log(StringDecoder.decode(new byte[]{}, 121) + force);
                if (!force) {
                    // An empty stored string counts as no cache, so Gson is not called.
                    final String value = PrefsHolder.instance.prefs().getString(StringDecoder.decode(new byte[]{}, 188), "");
                    if (value.length() == 0) {
                        cached = null;
                    } else {
                        Type t = new MapTypeToken().getType();
                        Object parsed;
                        // A parse failure is printed to stderr and treated as no cached config,
                        // which leads to a refresh.
                        try {
                            Gson gson = new GsonBuilder().create();
                            parsed = gson.fromJson(value, t);
                        } catch (Exception e) {
                            e.printStackTrace();
                            parsed = null;
                        }
                        cached = (ApiResponse) parsed;
                    }
                    logger.log(StringDecoder.decode(new byte[]{}, 98) + cached);
                    // A usable cached config skips the remote refresh.
                    if (cached != null && cached.getStatus() == 1) {
                        fetched = null;
                        break fetch;
                    }
                } else {
                    // Forcing ignores the cache entirely, so only the refreshed response can be
                    // returned.
                    cached = null;
                }
                // Stored before the call so the cached value is still available when the method
                // resumes at label 1.
                state.savedResponse = cached;
                state.label = 1;
                result = refreshConfig(state);
                // When refreshConfig suspends, the caller sees COROUTINE_SUSPENDED. This method is
                // later re-entered through invokeSuspend with the refreshed response as result.
                if (result == suspended) {
                    return suspended;
                }
            }
            fetched = (ApiResponse) result;
        }

        // A fetched response with status 1 takes precedence over the cache, and if neither has
        // status 1 the result is null. For example, a cache with status 1 and a fetch with status
        // 0 keeps the cached response.
        if (fetched != null && fetched.getStatus() == 1) {
            logger.delegate.forward("", StringDecoder.decode(new byte[]{}, 66), null);
            cached = fetched;
        } else if (cached != null && cached.getStatus() == 1) {
            logger.delegate.forward("", StringDecoder.decode(new byte[]{}, 189), null);
        } else {
            cached = null;
        }
        // Only a response that also reports isSuccess is posted; postValue hands it to LiveData
        // for delivery to observers on the main thread.
        if (cached != null && cached.isSuccess()) {
            logger.delegate.forward("", StringDecoder.decode(new byte[]{}, 113), null);
            configLiveData.postValue(cached);
        }
        logger.log(StringDecoder.decode(new byte[]{}, 130) + cached);
        Map<String, String> outputField = null;
        // Null tells the caller that no usable config was found.
        if (cached == null) {
            return outputField;
        }
        return cached.getData();
    }

    public final Object refreshConfig(Continuation<? super ApiResponse<Map<String, String>>> continuation) {
        // saved holds the fetched response and savedFlag holds the fetch outcome, so both can be
        // restored when the method resumes at label 2.
        final class RefreshConfigContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object saved;
            public int savedFlag;

            public RefreshConfigContinuation(Continuation continuation1) {
                super(continuation1);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                return RemoteConfigRepository.this.refreshConfig(this);
            }
        }

        RefreshConfigContinuation state;
        reuse: {
            if (continuation instanceof RefreshConfigContinuation) {
                state = (RefreshConfigContinuation) continuation;
                int currentLabel = state.label;
                // Same resume check as in loadConfig: only invokeSuspend sets the top bit, and
                // clearing it yields the stored label.
                if ((currentLabel & 0x80000000) != 0) {
                    state.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new RefreshConfigContinuation(continuation);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int fetchedOk;
        ApiResponse response;
        // Label 1 resumes after the fetch, label 2 after the check of a fetched config.
        done: {
            checked: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 190));
                        }
                        // Resuming after the check restores the fetch outcome and the response
                        // that were saved before suspending.
                        fetchedOk = state.savedFlag;
                        response = (ApiResponse) state.saved;
                        ResultChecks.resolveException(result);
                        break checked;
                    }
                    ResultChecks.resolveException(result);
                } else {
                    ResultChecks.resolveException(result);
                    // This slot is overwritten with the response before the second suspension, and
                    // only the label 2 path reads it back.
                    state.saved = this;
                    state.label = 1;
                    // The fetch runs on the IO dispatcher, and its result arrives either directly
                    // here or later as the resumed value at label 1.
                    result = ResultUtils.withContext(DispatcherHolder.IO, new ConfigFetchBlock(null), state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                response = (ApiResponse) result;
                // Status 1 is the only status treated as a successful fetch, here and in
                // loadConfig.
                if (response.getStatus() == 1) {
                    fetchedOk = 1;
                } else {
                    fetchedOk = 0;
                }
                // A failed fetch skips the check and its logging, but the event below is still
                // recorded.
                if (fetchedOk == 0) {
                    break done;
                }
                state.saved = response;
                state.savedFlag = fetchedOk;
                state.label = 2;
                // The check receives the fetched response and also runs on IO. Its Boolean result
                // is only logged.
                result = ResultUtils.withContext(DispatcherHolder.IO, new ConfigCheckBlock(response, null), state);
                if (result == suspended) {
                    return suspended;
                }
            }
            boolean hnode = (Boolean) result;
            Logger.log(StringLoader.loadString(new byte[]{}, 163), StringLoader.loadString(new byte[]{}, 181) + hnode);
            logger.log(StringDecoder.decode(new byte[]{}, 47) + hnode);
        }
        // Built after every refresh that completes, whether it succeeded or not. It carries the
        // current time and the fetch outcome, and is kept both in memory and in prefs.
        ConfigFetchedEvent event = new ConfigFetchedEvent(System.currentTimeMillis(), fetchedOk != 0);
        TimingHolder.lastEvent = event;
        PrefsHolder.instance.prefs().putObject(StringDecoder.decode(new byte[]{}, 124), event);
        // The response is returned even when its status is not 1, leaving the status decision to
        // loadConfig.
        return response;
    }
}
