/*
 * Loads a CountResult config, either from a JSON copy kept in PrefsHolder preferences or from the
 * server, saves successful fresh responses, and posts the chosen result to AdStateRepository's
 * count LiveData. refreshConfig is written as a coroutine state machine. Label 0 checks the cache
 * and starts ConfigRepository3$FetchConfigCoroutine on Dispatchers.IO, label 1 resumes with the
 * fetched ApiResponse and starts SaveJsonSuspend, and label 2 resumes with the save result. The
 * fetch coroutine calls wrapParams for its request body and uses the ConfigDto service from
 * serviceLazy. loadCachedConfig parses the stored string with Gson.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ConfigRepository2 {

    public static final ConfigRepository2 INSTANCE = new ConfigRepository2();
    /**
     * Created through LazyFactory.lazy from ConfigRepository2$2, which builds the ConfigDto
     * service used by the fetch coroutine.
     */
    public static final Lazy serviceLazy = LazyFactory.lazy(ConfigRepository2$2.INSTANCE);
    public static final Logger4.AnalyticsWriter logger = Logger4.getLogger(StringLoader.loadString(new byte[0], 196));

    static {
        StringLoader.loadString(new byte[0], 213);
    }

    /**
     * Holds the state of {@link #refreshConfig} between its suspension points.
     */
    final class RefreshContinuation extends ContinuationImpl {
        /**
         * Value the coroutine resumed with: the fetched ApiResponse when resuming at label 1, or
         * the Boolean save result at label 2.
         */
        public Object result;
        /**
         * Resume point 0, 1 or 2. The sign bit is set by invokeSuspend so refreshConfig reuses
         * this object instead of wrapping it.
         */
        public int label;
        /**
         * The two slots change meaning between states. At label 1, repo holds this repository and
         * cached holds the cached response. At label 2, repo holds the cached response and cached
         * holds the fetched one.
         */
        public Object repo;
        public Object cached;

        public RefreshContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            result = obj;
            // Without this flag refreshConfig would treat the call as new and wrap this
            // continuation in another one starting at label 0.
            label |= 0x80000000;
            return ConfigRepository2.this.refreshConfig(false, this);
        }
    }

    /**
     * Refreshes the config from the server unless a successful cached copy may be used, saves a
     * successful fresh copy and publishes its count.
     */
    public final Object refreshConfig(boolean overrideCached, Continuation<? super CountResult> continuation) {
        RefreshContinuation cont;
        // The continuation is reused only when it is ours and flagged by invokeSuspend; a first
        // call gets a fresh one with label 0.
        if (continuation instanceof RefreshContinuation
                && (((RefreshContinuation) continuation).label & 0x80000000) != 0) {
            cont = (RefreshContinuation) continuation;
            // Subtracting Integer.MIN_VALUE clears the flag bit, for example 0x80000001 becomes 1.
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RefreshContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ApiResponse fetched;
        ApiResponse cached;
        // Breaking out of finished skips the save and its logging. Breaking out of afterSave goes
        // straight to the save logging, with result holding the Boolean.
        finished:
        {
            afterSave:
            {
                ConfigRepository2 repository;
                if (cont.label != 0) {
                    if (cont.label != 1) {
                        if (cont.label != 2) {
                            // Any label other than 0, 1 or 2 is an invalid resume.
                            throw new IllegalStateException(StringLoader.loadString(new byte[0], 50));
                        }
                        fetched = (ApiResponse) cont.cached;
                        cached = (ApiResponse) cont.repo;
                        ResultKt.throwOnFailure(result);
                        break afterSave;
                    }
                    cached = (ApiResponse) cont.cached;
                    repository = (ConfigRepository2) cont.repo;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Logger4.log(StringLoader.loadString(new byte[0], 149),
                            StringLoader.loadString(new byte[0], 181) + overrideCached);
                    // Without overrideCached, a successful cached response returns at once with no
                    // network call. With it, the cache is never read.
                    if (!overrideCached) {
                        cached = loadCachedConfig();
                        logger.write(StringDecoder.decode(new byte[0], 18) + cached);
                        Logger4.log(StringDecoder.decode(new byte[0], 161),
                                StringDecoder.decode(new byte[0], 110) + null);
                        // A null or unsuccessful cached copy still leads to a fetch, and it is
                        // kept as a fallback for the final choice.
                        if (cached != null && cached.isSuccessful()) {
                            fetched = null;
                            break finished;
                        }
                    } else {
                        cached = null;
                    }
                    // State is stored before the possible suspension so that resuming at label 1
                    // can restore it.
                    cont.repo = this;
                    cont.cached = cached;
                    cont.label = 1;
                    result = CoroutineBuilders.withContext(Dispatchers.IO, new ConfigRepository3$FetchConfigCoroutine(null), cont);
                    // If withContext suspended, the caller gets COROUTINE_SUSPENDED and the rest
                    // runs later via invokeSuspend. Otherwise execution continues inline with the
                    // result.
                    if (result == suspended) {
                        return suspended;
                    }
                    repository = this;
                }
                fetched = (ApiResponse) result;
                // An unsuccessful fetch is not saved; the selection below still decides between it
                // and the cache.
                if (!fetched.isSuccessful()) {
                    break finished;
                }
                cont.repo = cached;
                cont.cached = fetched;
                cont.label = 2;
                Objects.requireNonNull(repository);
                // SaveJsonSuspend receives the fetched response. Its Boolean result is only logged
                // and never changes what is returned.
                result = CoroutineBuilders.withContext(Dispatchers.IO, new SaveJsonSuspend(fetched, null), cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Unboxing assumes the save produced a non-null Boolean.
            boolean savedOk = (Boolean) result;
            Logger4.log(StringLoader.loadString(new byte[0], 191),
                    StringDecoder.decode(new byte[0], 186) + savedOk);
            logger.write(StringLoader.loadString(new byte[0], 11) + savedOk);
        }
        // Prefer the fresh response, then the cached one, as long as it is usable.
        if (fetched != null && !fetched.isInvalid()) {
            cached = fetched;
        } else if (!(cached != null && !cached.isInvalid())) {
            cached = null;
        }
        // For example, with a valid but unsuccessful fetch and a successful cache, the fetch is
        // chosen above because it is not invalid. It then fails isSuccessful here, so nothing is
        // posted and its data is returned.
        if (cached != null && cached.isSuccessful()) {
            CountResult count = (CountResult) cached.getData();
            // A successful response with null data posts nothing and returns null.
            if (count != null) {
                AdStateRepository.INSTANCE.getCountLiveData().postValue(count);
            }
        }
        logger.write(StringLoader.loadString(new byte[0], 186) + cached);
        // Returns null when neither response is usable.
        return cached != null ? (CountResult) cached.getData() : null;
    }

    /**
     * Serialises the map to JSON with a default Gson and wraps it in an OkHttp RequestBody with
     * the parsed media type. Returns null if serialisation throws, which FetchConfigCoroutine
     * turns into an error response.
     */
    public final RequestBody wrapParams(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, StringLoader.loadString(new byte[0], 255));
        String str = null;
        try {
            Gson create = new GsonBuilder().create();
            Intrinsics.checkNotNullExpressionValue(create, StringLoader.loadString(new byte[0], 210));
            str = create.toJson(map);
        } catch (Exception e) {
            // The exception is only printed; the null str check below reports the failure to the
            // caller.
            e.printStackTrace();
        }
        if (str == null) {
            return null;
        }
        return RequestBody.Companion.create(str, MediaType.Companion.parse(StringDecoder.decode(new byte[0], 16)));
    }

    /**
     * Reads the stored JSON from preferences and parses it as ApiResponse<CountResult>. Returns
     * null when the entry is empty and when Gson throws while parsing.
     */
    public final ApiResponse<CountResult> loadCachedConfig() {
        String string = PrefsHolder.INSTANCE.getPrefs().getString(StringDecoder.decode(new byte[0], 91), "");
        // Empty string is also the default, so an absent key and a stored empty value both give
        // null.
        if (string.length() == 0) {
            return null;
        }
        Type type = new ConfigRepository2$loadCachedConfig$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, StringLoader.loadString(new byte[0], 42));
        Object parsed = null;
        try {
            Gson create = new GsonBuilder().create();
            Intrinsics.checkNotNullExpressionValue(create, StringLoader.loadString(new byte[0], 210));
            parsed = create.fromJson(string, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (ApiResponse) parsed;
    }
}
