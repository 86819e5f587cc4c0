/*
 * Holds the process-wide configuration response as LiveData and refreshes it from a local cache or
 * a remote service. refreshConfig drives the flow. Unless forceRemote is set, it first reads the
 * cached response on the IO dispatcher and keeps it if it is present and not an error. Otherwise
 * it fetches remotely, reports the outcome and saves a successful fetch. It then publishes the
 * chosen response to configLiveData on the main dispatcher. The remote service is built lazily
 * through ServiceFactory on first use.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.w.d.StringLoader;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConfigRepository
{
    /**
     * Single shared instance; the constructor is private, and LoadConfigAction reaches the service
     * through this field.
     */
    public static final ConfigRepository instance = new ConfigRepository();
    /**
     * Value is null until the first publish; PublishConfigAction sets it from the main dispatcher.
     */
    private static MutableLiveData<ApiResponse<CacheRecord>> configLiveData = new MutableLiveData();
    private static final LiveData<ApiResponse<CacheRecord>> config;
    /**
     * Holds the ConfigService from ServiceFactory; the first getService call builds it, and later
     * calls reuse it.
     */
    private static final Lazy service$delegate;
    private static final String CACHE_KEY;
    private static final String PREFS_KEY;
    
    private ConfigRepository() {
    }
    
    /**
     * Default-argument bridge: when bit 0 of mask is set, forceRemote was omitted and false is
     * used. For example, mask 1 gives refreshConfig(false, ...), while mask 0 passes forceRemote
     * through unchanged.
     */
    public static Object refreshConfig$default(final ConfigRepository repository, final boolean forceRemote, final Continuation continuation, final int mask, final Object unused) {
        return repository.refreshConfig((mask & 1) != 0 ? false : forceRemote, continuation);
    }
    
    public static final MutableLiveData getConfigLiveData() {
        return ConfigRepository.configLiveData;
    }
    
    private final ConfigService getService() {
        return (ConfigService)ConfigRepository.service$delegate.getValue();
    }
    
    public static final ConfigService access$getService(final ConfigRepository repository) {
        return repository.getService();
    }
    
    /**
     * Runs SaveConfigAction on the IO dispatcher and resumes with true only if non-empty JSON was
     * stored.
     */
    public final Object saveConfig(final ApiResponse<CacheRecord> apiResponse, final Continuation<? super Boolean> continuation) {
        return CoroutineBuilders.withContext(DispatcherHolder.IO, new SaveConfigAction(apiResponse, (Continuation)null), continuation);
    }
    
    public final ApiResponse<CacheRecord> getConfigValue() {
        return ConfigRepository.configLiveData.getValue();
    }
    
    public final LiveData<ApiResponse<CacheRecord>> getConfig() {
        return ConfigRepository.config;
    }
    
    /**
     * Resumes with null when nothing is stored or the stored text fails to parse.
     */
    public final Object loadCachedConfig(final Continuation<? super ApiResponse<CacheRecord>> continuation) {
        return CoroutineBuilders.withContext(DispatcherHolder.IO, new ReadCachedConfigAction((Continuation)null), continuation);
    }
    
    /**
     * Network failures come back as an ApiResponse built from -1 and the error message, not as
     * exceptions.
     */
    public final Object fetchRemoteConfig(final Continuation<? super ApiResponse<CacheRecord>> continuation) {
        return CoroutineBuilders.withContext(DispatcherHolder.IO, new LoadConfigAction((Continuation)null), continuation);
    }
    
    /**
     * Returns null both when nothing has been published and when the published response carries no
     * data.
     */
    public final CacheRecord getConfigPayload() {
        final ApiResponse<CacheRecord> configValue = this.getConfigValue();
        CacheRecord data;
        if (configValue != null) {
            data = configValue.getData();
        }
        else {
            data = null;
        }
        return data;
    }
    
    /**
     * Resolves true when a non-error response was chosen and published, and false when neither
     * cache nor remote gave one. The label values 0 to 4 mark the start and the resume points
     * after the cache read, the fetch, the save and the publish.
     */
    public final Object refreshConfig(final boolean forceRemote, final Continuation<? super Boolean> continuation) {
        // Holds the state of this suspend call between its suspension points
        final class RefreshConfigContinuation extends ContinuationImpl {
            /**
             * Locals saved across suspensions: owner holds the repository (or the final response
             * at label 4), cached holds the cache result, and previous holds the fetched response
             * while it is saved.
             */
            public Object previous;
            public Object result;
            public Object owner;
            public Object cached;
            public int label;
            
            public RefreshConfigContinuation(final Continuation continuation) {
                super(continuation);
            }
            
            @Override
            public final Object invokeSuspend(final Object o) {
                this.result = o;
                // Setting the sign bit lets the re-entered refreshConfig reuse this object instead
                // of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                // The false passed here is harmless, because only label 0 reads forceRemote.
                return ConfigRepository.this.refreshConfig(false, this);
            }
        }
        RefreshConfigContinuation state;
        resolveState: {
            // A state object of this type without the sign bit belongs to a fresh caller, so a new
            // one wraps it.
            if (continuation instanceof RefreshConfigContinuation) {
                state = (RefreshConfigContinuation)continuation;
                final int flags = state.label;
                // a set sign bit marks a resumption of this call
                if ((flags & Integer.MIN_VALUE) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new RefreshConfigContinuation(continuation);
        }
        Object result = state.result;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = state.label;
        ApiResponse response;
        finish: {
            ApiResponse cached;
            ConfigRepository owner;
            selectResponse: {
                afterSave: {
                    afterFetch: {
                        fetch: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                // Any label outside 0 to 4 is an impossible resume
                                                // state.
                                                throw new IllegalStateException(StringLoader.loadString(new byte[0], 202));
                                            }
                                            // Label 4: the publish finished; the response was
                                            // parked in owner before suspending.
                                            response = (ApiResponse)state.owner;
                                            ResultKt.throwOnFailure(result);
                                            break finish;
                                        }
                                        // Label 3: the save finished; restore the fetched response
                                        // and the cache result.
                                        response = (ApiResponse)state.previous;
                                        cached = (ApiResponse)state.cached;
                                        owner = (ConfigRepository)state.owner;
                                        ResultKt.throwOnFailure(result);
                                        break afterSave;
                                    }
                                    // Label 2: the fetch finished; the fetched response is in
                                    // result.
                                    cached = (ApiResponse)state.cached;
                                    owner = (ConfigRepository)state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break afterFetch;
                                }
                                owner = (ConfigRepository)state.owner;
                                ResultKt.throwOnFailure(result);
                            }
                            else {
                                // Label 0: first entry into the call.
                                ResultKt.throwOnFailure(result);
                                // forceRemote skips the cache entirely, so a failed fetch has no
                                // cached fallback.
                                if (forceRemote) {
                                    owner = this;
                                    cached = null;
                                    break fetch;
                                }
                                state.owner = this;
                                state.label = 1;
                                // A COROUTINE_SUSPENDED return means the caller resumes later
                                // through invokeSuspend at label 1.
                                result = this.loadCachedConfig(state);
                                if (result == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                owner = this;
                            }
                            cached = (ApiResponse)result;
                            ConfigDebugLog.INSTANCE.log(StringLoader.loadString(new byte[0], 91), StringLoader.loadString(new byte[0], 179) + cached);
                            // A usable cache ends the lookup with no network request; response
                            // stays null so the fallback below picks the cached one.
                            if (cached != null && !cached.isError()) {
                                response = null;
                                break selectResponse;
                            }
                        }
                        state.owner = owner;
                        state.cached = cached;
                        state.label = 2;
                        result = owner.fetchRemoteConfig(state);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    response = (ApiResponse)result;
                    // Every remote attempt is reported with the current time and its success,
                    // whether or not it is saved.
                    final boolean success = !response.isError();
                    IQ0O0.shared.report(new ConfigFetchedEvent(System.currentTimeMillis(), success));
                    // A failed fetch is never saved; the check against the live value only adds a
                    // log entry.
                    if (!success) {
                        final ApiResponse<CacheRecord> current = owner.getConfigValue();
                        if (current != null && !current.isError()) {
                            ConfigDebugLog.INSTANCE.log(StringDecoder.decode(new byte[0], 19), StringDecoder.decode(new byte[0], 205));
                        }
                        break selectResponse;
                    }
                    state.owner = owner;
                    state.cached = cached;
                    state.previous = response;
                    state.label = 3;
                    // Only successful fetches reach storage; the call resumes at label 3 with the
                    // save result.
                    result = owner.saveConfig(response, state);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // The save outcome is only logged; a failed save still lets the fetched response
                // be published.
                final boolean saved = (Boolean)result;
                ConfigDebugLog.INSTANCE.log(StringDecoder.decode(new byte[0], 116), StringDecoder.decode(new byte[0], 65) + saved);
            }
            // fall back to a valid cached response when the fetched one is missing or failed
            if (response == null || response.isError()) {
                // After this step, response is either null or a non-error response. For example, a
                // cache error plus a fetch error gives null, and forceRemote with a failed fetch
                // also gives null.
                if (cached != null && !cached.isError()) {
                    response = cached;
                }
                else {
                    response = null;
                }
            }
            // A live value is never replaced by null: if one exists and nothing new was found,
            // only a log is written and false is returned. With no live value yet, null is
            // published and observers receive it.
            if (owner.getConfigValue() != null && (response == null || response.isError())) {
                Logger4.log(StringDecoder.decode(new byte[0], 161), StringLoader.loadString(new byte[0], 4));
            }
            else {
                final DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
                // LiveData.setValue must run on the main thread, hence the Main dispatcher.
                final MainCoroutineDispatcher dispatcher = DispatcherHolder.Main;
                final PublishConfigAction publishConfigAction = new PublishConfigAction(response, (Continuation)null);
                // owner carries the response across the suspension; the other slots are cleared.
                state.owner = response;
                state.cached = null;
                state.previous = null;
                state.label = 4;
                if (CoroutineBuilders.withContext(dispatcher, publishConfigAction, state) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        ConfigDebugLog.INSTANCE.log(StringLoader.loadString(new byte[0], 119), StringLoader.loadString(new byte[0], 117) + response);
        // True exactly when a non-error response was selected at this point.
        return response != null;
    }
    
    static {
        // config is the read-only view of the same LiveData object, so readers of either see each
        // published value.
        config = ConfigRepository.configLiveData;
        service$delegate = LazyFactory.lazy(ServiceFactory.instance);
        CACHE_KEY = StringLoader.loadString(new byte[0], 220);
        PREFS_KEY = StringLoader.loadString(new byte[0], 128);
    }
}
