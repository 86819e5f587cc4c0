/*
 * Produces the SDK's RemoteConfig. refresh takes the config text from a stored copy, the bundled
 * asset or a remote GET, saves newly obtained text, then parses it with Gson. It falls back to
 * RemoteConfig.Default.create() when a later stage fails or yields no text. getDefaultString
 * supplies the asset-or-network text using the lazily built client from ClientFactory, and
 * isExpired checks the stored timestamp against the same one-hour interval. refresh and isExpired
 * are hand-built coroutine state machines: each keeps its locals in a ContinuationImpl subclass,
 * returns COROUTINE_SUSPENDED when a call suspends, and is re-entered through that continuation to
 * go on from the stored label.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.CloseableKt;
import kotlin.Result;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import okio.Okio;
import okio.RealBufferedSource;

import com.w.d.StringLoader;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * getLong, getString and saveString are called here but not declared here. The only overrides in
 * this class are the two key getters, getDefaultString and refresh.
 */
public class RemoteConfigManager extends PrefsValueStore implements RemoteConfigSource {
    @Override
    public String getStringKey() {
        // Returns the endpoint field unchanged; its value is fixed once per instance by the field
        // initializer, as is prefsKey below.
        return endpoint;
    }

    @Override
    public String getLongKey() {
        return prefsKey;
    }

    /**
     * One hour, or 3,600,000 ms. refresh reuses cached text only when the elapsed time is strictly
     * below this, while isExpired reports expiry only when it is strictly above it. At exactly
     * 3,600,000 ms, refresh fetches again, yet isExpired answers false.
     */
    private final long refreshIntervalMillis = TimeUnit.HOURS.toMillis(1L);

    private final String endpoint = StringLoader.loadString(new byte[]{}, 172);

    private final String prefsKey = StringDecoder.decode(new byte[]{}, 120);

    /**
     * A sub-logger of Log2.root with a tag. refresh reads the field directly, while
     * getDefaultString reaches it through getLogger.
     */
    private final TaggedLogger.TagLogger logger = Log2.root.subLogger(StringDecoder.decode(new byte[]{}, 38)).forTag(StringLoader.loadString(new byte[]{}, 142));

    public final TaggedLogger.TagLogger getLogger() {
        return this.logger;
    }

    /**
     * Holds ClientFactory.INSTANCE behind kotlin.Lazy, so no OkHttpClient is built until
     * getHttpClient first asks for the value.
     */
    private final Lazy clientLazy = LazyFactory.lazy(ClientFactory.INSTANCE);

    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) this.clientLazy.getValue();
    }

    /**
     * Chooses between a debug override and an SDK value. The first argument wins unless it is
     * empty; then the second is returned as is, even if it is empty too. Example: ("", "abc")
     * gives "abc", and ("x", "abc") gives "x".
     */
    public final String firstNonEmpty(final String value, final String s) {
        Preconditions.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 6));
        Preconditions.checkNotNullParameter(s, StringLoader.loadString(new byte[]{}, 206));
        String s2;
        if (new StringBuilder(value).length() == 0) {
            s2 = null;
        } else {
            s2 = value;
        }
        if (s2 == null) {
            s2 = s;
        }
        return s2;
    }

    /**
     * The local lambda does the blocking work and runs through withContext with
     * DispatcherHolder.IO. Its returned text is never null: every failed network step returns the
     * empty string, which refresh treats as nothing fetched.
     */
    public static Object getDefaultString$suspendImpl(RemoteConfigManager manager, Continuation<? super String> continuation) {
        // A suspend lambda with a single state. It never suspends, so label stays 0 and
        // invokeSuspend runs from start to end in one call.
        final class FetchConfigTextLambda extends SuspendLambdaBase
                implements Function2<CoroutineScope, Continuation<? super String>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object o) {
                String fallback = "";
                // A nonzero label would be a resume this lambda never requests, so it is rejected.
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 26));
                }
                ResultUtils.throwOnFailure(o);
                // The bundled asset wins; the remote endpoint is only asked when it is missing or empty
                CharSequence sequence;
                // The labeled blocks route outcomes. Breaking out of read keeps sequence as it was
                // set, while breaking out of readFailed lands on the line that sets sequence to
                // empty.
                read: {
                    readFailed: {
                        InputStream stream;
                        Exception e;
                        try {
                            // AssetManager.open signals a missing asset by throwing. That
                            // exception is caught below and sends control to the empty-text path,
                            // so a missing asset leads to the remote request rather than to an
                            // error.
                            stream = SdkEnvironment.INSTANCE.getContext().getAssets()
                                    .open(StringLoader.loadString(new byte[]{}, 107));
                            // A null stream counts as no asset and also leads to the remote
                            // request.
                            if (stream == null) {
                                sequence = null;
                                break read;
                            }
                        } catch (Exception openError) {
                            e = openError;
                            break readFailed;
                        }
                        try {
                            sequence = ((RealBufferedSource) Okio.buffer(Okio.source(stream))).readUtf8();
                        } catch (Throwable readError) {
                            // On a read failure, the stream is closed with the failure attached
                            // and the failure is rethrown. An Exception is caught by the inner
                            // handler and leaves sequence empty; an Error leaves the method.
                            try {
                                throw readError;
                            } catch (Throwable thrown) {
                                try {
                                    CloseableKt.closeFinally(stream, readError);
                                    throw thrown;
                                } catch (Exception closeError) {
                                    e = closeError;
                                    break readFailed;
                                }
                            }
                        }
                        // Normal close after a good read. If closing throws, the text already read
                        // is dropped, control reaches the empty-text line, and the remote request
                        // runs.
                        try {
                            CloseableKt.closeFinally(stream, null);
                            break read;
                        } catch (Exception closeError) {
                            e = closeError;
                        }
                    }
                    sequence = "";
                }
                // Returning here also skips building the URL, so the debug settings and SDK values
                // below are read only on the network path.
                if (sequence != null && sequence.length() != 0) {
                    TaggedLogger.TagLogger.debug$default(manager.getLogger(),
                            StringDecoder.decode(new byte[]{}, 16), null, 2);
                    return sequence;
                }
                // The debug flag picks the value of the first query parameter. The debug overrides
                // take precedence over the SDK config for the getPid, getAppId and getAppKey
                // parameters.
                DebugConfig.Accessor debugConfig = DebugConfig.current;
                boolean debug = debugConfig.get().isDebug();
                DebugOverrides overrides = debugConfig.get().getOverrides();
                DebugConfig.SdkValues sdkConfig = SdkEnvironment.INSTANCE.getSdkConfig();
                String baseUrl = StringLoader.loadString(new byte[]{}, 116);
                Preconditions.checkNotNullParameter(baseUrl, "<this>");
                // HttpUrl.get throws IllegalArgumentException for a malformed URL. No try
                // surrounds this call, so the exception leaves the lambda and refresh records it
                // as a failed outcome.
                HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
                urlBuilder.addQueryParameter(StringDecoder.decode(new byte[]{}, 202),
                        debug ? StringLoader.loadString(new byte[]{}, 59)
                        : StringDecoder.decode(new byte[]{}, 159));
                urlBuilder.addQueryParameter(StringDecoder.decode(new byte[]{}, 20),
                        StringLoader.loadString(new byte[]{}, 226));
                urlBuilder.addQueryParameter(StringDecoder.decode(new byte[]{}, 186),
                        manager.firstNonEmpty(overrides.getPid(), sdkConfig.getPid()));
                urlBuilder.addQueryParameter(StringLoader.loadString(new byte[]{}, 207),
                        manager.firstNonEmpty(overrides.getAppId(), sdkConfig.getAppId()));
                urlBuilder.addQueryParameter(StringDecoder.decode(new byte[]{}, 180),
                        manager.firstNonEmpty(overrides.getAppKey(), sdkConfig.getAppKey()));
                urlBuilder.addQueryParameter(StringLoader.loadString(new byte[]{}, 29),
                        StringDecoder.decode(new byte[]{}, 48));
                HttpUrl url = urlBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.get();
                requestBuilder.url(url);
                Request request = requestBuilder.build();
                ResponseBody body;
                Exception e;
                try {
                    // execute() blocks until a response arrives or the client's timeouts end the
                    // call. I/O errors and timeouts arrive as exceptions, which are caught below.
                    Response response = ((RealCall) manager.getHttpClient().newCall(request))
                            .execute();
                    // A status outside 200 to 299 closes the body, if there is one, and yields
                    // empty text.
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.body();
                        if (errorBody != null) {
                            errorBody.close();
                        }
                        return "";
                    }
                    body = response.body();
                    if (body == null) {
                        return fallback;
                    }
                } catch (Exception requestError) {
                    e = requestError;
                    e.printStackTrace();
                    return fallback;
                }
                String responseText;
                try {
                    // Same close-on-failure pattern as the asset read. An Exception while reading
                    // or closing is printed and gives empty text.
                    responseText = body.source().readUtf8();
                } catch (Throwable readError) {
                    try {
                        throw readError;
                    } catch (Throwable thrown) {
                        try {
                            CloseableKt.closeFinally(body, readError);
                            throw thrown;
                        } catch (Exception closeError) {
                            e = closeError;
                            e.printStackTrace();
                            return fallback;
                        }
                    }
                }
                // Close after a good read. If closing fails, the text is discarded and the
                // fallback is returned instead.
                try {
                    CloseableKt.closeFinally(body, null);
                    if (responseText == null) {
                        return fallback;
                    }
                    return responseText;
                } catch (Exception closeError) {
                    e = closeError;
                }
                e.printStackTrace();
                return fallback;
            }

            public FetchConfigTextLambda(Continuation<? super FetchConfigTextLambda> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchConfigTextLambda((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super String> completion) {
                return ((FetchConfigTextLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return CoroutineBuilders.withContext(DispatcherHolder.IO, new FetchConfigTextLambda(null), continuation);
    }

    /**
     * The steps, each a possible suspension, are: read the stored timestamp (label 1), read the
     * cached text if it is fresh and not forced (label 2), fetch through getDefaultString when the
     * text is empty (label 3), and parse (label 4). Example: force is false, the timestamp is
     * 7,000,000 and now is 10,000,000. That is 3,000,000 ms elapsed, so the cached text is read;
     * if it is empty, the fetched text is saved when nonempty.
     */
    public static Object refresh$suspendImpl(RemoteConfigManager manager, boolean force, Continuation<? super RemoteConfig> continuation) {
        // Keeps the locals that must outlive a suspension: startTime, force and the manager. It
        // also holds the value handed back on resume in result, and the next step in label.
        final class RefreshContinuation extends ContinuationImpl {
            public long startTime;
            public Object result;
            public Object savedManager;
            public boolean force;
            public int label;

            public RefreshContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                // Setting the top bit marks a resume, so the entry check reuses this object
                // instead of wrapping it. The false passed as force goes unused, because the
                // resumed steps read force from the field.
                label |= 0x80000000;
                return RemoteConfigManager.refresh$suspendImpl(manager, false, this);
            }
        }
        RemoteConfigManager current = manager;
        RefreshContinuation state;
        setup: {
            // A RefreshContinuation without the top bit belongs to an outer call, so a new state
            // object is made to wrap it. Example: a label of 0x80000003 becomes 3 after
            // subtracting Integer.MIN_VALUE, and the code goes on after getDefaultString.
            if (continuation instanceof RefreshContinuation) {
                state = (RefreshContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break setup;
                }
            }
            state = new RefreshContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // config stays empty unless a non-null text comes out of the steps; empty config leads to
        // the default config.
        String config = "";
        RemoteConfig remoteConfig;
        // Coroutine state machine: label picks the point to resume from
        finish: {
            Exception e;
            parseFailed: {
                parsed: {
                    Object outcome;
                    outcomeReady: {
                        Throwable failure;
                        attempt: {
                            String text;
                            textReady: {
                                fetched: {
                                    textChosen: {
                                        cacheRead: {
                                            long now;
                                            // Labels map to blocks: 4 jumps to parsed, 3 to
                                            // fetched and 2 to cacheRead. Label 1 falls through to
                                            // the elapsed-time check, and any other value is
                                            // rejected.
                                            if (label != 0) {
                                                if (label != 1) {
                                                    if (label != 2) {
                                                        if (label != 3) {
                                                            if (label != 4) {
                                                                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 141));
                                                            }
                                                            current = (RemoteConfigManager) state.savedManager;
                                                            try {
                                                                ResultUtils.throwOnFailure(result);
                                                                break parsed;
                                                            } catch (Exception resumeError) {
                                                                e = resumeError;
                                                                break parseFailed;
                                                            }
                                                        }
                                                        // Resuming after getDefaultString: a failure becomes
                                                        // the failed outcome; otherwise the fetched text is
                                                        // checked and saved.
                                                        current = (RemoteConfigManager) state.savedManager;
                                                        try {
                                                            ResultUtils.throwOnFailure(result);
                                                            break fetched;
                                                        } catch (Throwable resumeError) {
                                                            failure = resumeError;
                                                            break attempt;
                                                        }
                                                    }
                                                    force = state.force;
                                                    current = (RemoteConfigManager) state.savedManager;
                                                    try {
                                                        ResultUtils.throwOnFailure(result);
                                                        break cacheRead;
                                                    } catch (Throwable resumeError) {
                                                        failure = resumeError;
                                                        break attempt;
                                                    }
                                                }
                                                now = state.startTime;
                                                force = state.force;
                                                current = (RemoteConfigManager) state.savedManager;
                                                // Resuming after getLong. This check and the first
                                                // getLong call sit outside every try, so a failed
                                                // timestamp read leaves refresh as an exception
                                                // rather than producing the default config.
                                                ResultUtils.throwOnFailure(result);
                                            } else {
                                                ResultUtils.throwOnFailure(result);
                                                // On a fresh call, the start time is captured before
                                                // the first suspension and stored with the manager
                                                // and force, so later steps see the same values.
                                                TaggedLogger.TagLogger.debug$default(manager.logger,
                                                        StringDecoder.decode(new byte[]{}, 35), null, 2);
                                                now = System.currentTimeMillis();
                                                state.savedManager = manager;
                                                state.force = force;
                                                state.startTime = now;
                                                state.label = 1;
                                                result = manager.getLong(state);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // Math.abs makes a timestamp ahead of the clock count
                                            // as elapsed time too. Example: stored 12,000,000 and
                                            // now 10,000,000 give 2,000,000, which is below
                                            // 3,600,000, so the cache still counts as fresh.
                                            long elapsed = Math.abs(now - ((Number) result).longValue());
                                            // The cached text is only used while it is younger than the refresh interval
                                            if (!force) {
                                                try {
                                                    if (elapsed < current.refreshIntervalMillis) {
                                                        state.savedManager = current;
                                                        state.force = force;
                                                        state.label = 2;
                                                        result = current.getString(state);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        break cacheRead;
                                                    }
                                                } catch (Throwable cacheError) {
                                                    failure = cacheError;
                                                    break attempt;
                                                }
                                            }
                                            // Reached when force is set or the cache is stale. The
                                            // empty text makes the next step call
                                            // getDefaultString.
                                            text = "";
                                            break textChosen;
                                        }
                                        // A null cached value survives the cast, and the check
                                        // below treats it like empty text.
                                        try {
                                            text = (String) result;
                                        } catch (Throwable castError) {
                                            failure = castError;
                                            break attempt;
                                        }
                                    }
                                    try {
                                        // Usable cached text skips the fetch and is not saved
                                        // again.
                                        if (text != null && text.length() != 0) {
                                            break textReady;
                                        }
                                        TaggedLogger.TagLogger.info$default(current.logger,
                                                new StringBuilder()
                                                .append(StringDecoder.decode(new byte[]{}, 167)).append(force).toString(),
                                                null, 2);
                                        state.savedManager = current;
                                        state.label = 3;
                                        result = current.getDefaultString(state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable fetchError) {
                                        failure = fetchError;
                                        break attempt;
                                    }
                                }
                                try {
                                    // Only nonempty fetched text is saved, so a failed request
                                    // leaves the stored copy as it was. Asset text arrives on this
                                    // path too and is saved the same way.
                                    text = (String) result;
                                    if (text != null && text.length() != 0) {
                                        current.saveString(text);
                                    }
                                } catch (Throwable saveError) {
                                    failure = saveError;
                                    break attempt;
                                }
                            }
                            try {
                                outcome = text;
                                break outcomeReady;
                            } catch (Throwable assignError) {
                                failure = assignError;
                            }
                        }
                        // Any Throwable from the steps above is wrapped here as a failed Result
                        // instead of propagating.
                        outcome = ResultUtils.createFailure(failure);
                    }
                    boolean isFailure = outcome instanceof Result.Failure;
                    // A failed outcome is logged with its exception and answered with the default
                    // config, with no parse attempt.
                    if (isFailure) {
                        current.logger.error(StringLoader.loadString(new byte[]{}, 168), ((Result.Failure) outcome).exception);
                        return RemoteConfig.Default.create();
                    }
                    // isFailure is false at this point, so the conditional takes outcome; a null
                    // text leaves config empty.
                    String loaded = (String) (isFailure ? null : outcome);
                    if (loaded != null) {
                        config = loaded;
                    }
                    TaggedLogger.TagLogger.debug$default(current.logger,
                            StringLoader.loadString(new byte[]{}, 62), null, 2);
                    // Empty text gives the default config with a warning. This covers both nothing
                    // cached and nothing fetched, and a fetch that failed.
                    if (config.length() == 0) {
                        TaggedLogger.TagLogger.warn$default(current.logger,
                                StringLoader.loadString(new byte[]{}, 199), null, 2);
                        return RemoteConfig.Default.create();
                    }
                    try {
                        // Parsing runs through withContext with DispatcherHolder.Default. json is
                        // an effectively final copy so the lambda can capture it.
                        CoroutineDispatcher dispatcher = DispatcherHolder.Default;
                        String json = config;
                        final class ParseConfigLambda extends SuspendLambdaBase
                                implements Function2<CoroutineScope, Continuation<? super RemoteConfig>, Object> {
                            public int label;

                            @Override
                            public final Object invokeSuspend(Object o) {
                                if (label != 0) {
                                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 20));
                                }
                                ResultUtils.throwOnFailure(o);
                                // Gson maps the text onto RemoteConfig. Malformed JSON throws, and
                                // the exception is caught below and answered with the default
                                // config.
                                return SdkEnvironment.INSTANCE.getSdkConfig().getJsonProvider().getGson()
                                        .fromJson(json, RemoteConfig.class);
                            }

                            public ParseConfigLambda(Continuation<? super ParseConfigLambda> completion) {
                                super(2, (Continuation) completion);
                            }

                            @Override
                            public final Continuation<Unit> create(Object o, Continuation<?> completion) {
                                return (Continuation<Unit>) (Continuation) new ParseConfigLambda((Continuation) completion);
                            }

                            @Override
                            public final Object invoke(CoroutineScope scope, Continuation<? super RemoteConfig> completion) {
                                return ((ParseConfigLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                            }
                        }
                        ParseConfigLambda parseConfig = new ParseConfigLambda(null);
                        state.savedManager = current;
                        state.label = 4;
                        result = CoroutineBuilders.withContext(dispatcher, parseConfig, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception parseError) {
                        e = parseError;
                        break parseFailed;
                    }
                }
                try {
                    remoteConfig = (RemoteConfig) result;
                    // Both branches return the parsed config; a code other than 200, or
                    // isSuccessful() being false, only adds a warning. A null parse result fails
                    // at code() and gets the default config.
                    if (remoteConfig.code() == 200 && remoteConfig.isSuccessful()) {
                        break finish;
                    }
                    TaggedLogger.TagLogger.warn$default(current.logger,
                            StringLoader.loadString(new byte[]{}, 241),
                            null, 2);
                    break finish;
                } catch (Exception castError) {
                    e = castError;
                }
            }
            // The shared end for every parse-stage exception: the error is logged and the default
            // config takes the place of the result.
            current.logger.error(StringDecoder.decode(new byte[]{}, 20), e);
            remoteConfig = RemoteConfig.Default.create();
        }
        Preconditions.checkNotNull(remoteConfig,
                StringDecoder.decode(new byte[]{}, 170));
        return remoteConfig;
    }

    /**
     * Reports whether the stored timestamp lies more than one refresh interval from now. It has
     * one possible suspension, at getLong, and uses the same resume-flag scheme as refresh.
     * Example: stored 6,000,000 and now 10,000,000 differ by 4,000,000, above 3,600,000, so the
     * result is true; a gap of exactly 3,600,000 gives false.
     */
    public final Object isExpired(Continuation<? super Boolean> continuation) {
        final class ExpiryContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object savedManager;
            public long startTime;

            public ExpiryContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                return RemoteConfigManager.this.isExpired(this);
            }
        }
        ExpiryContinuation state;
        setup: {
            if (continuation instanceof ExpiryContinuation) {
                state = (ExpiryContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break setup;
                }
            }
            state = new ExpiryContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean expired = true;
        long now;
        RemoteConfigManager current;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 255));
            }
            now = state.startTime;
            current = (RemoteConfigManager) state.savedManager;
            ResultUtils.throwOnFailure(result);
        } else {
            // On the first call, the time is taken before getLong, so a suspension does not shift
            // it. A failed getLong propagates to the caller.
            ResultUtils.throwOnFailure(result);
            now = System.currentTimeMillis();
            state.savedManager = this;
            state.startTime = now;
            state.label = 1;
            result = getLong(state);
            if (result == suspended) {
                return suspended;
            }
            current = this;
        }
        return Math.abs(now - ((Number) result).longValue()) <= current.refreshIntervalMillis ? false : expired;
    }

    @Override
    public Object getDefaultString(Continuation<? super String> continuation) {
        return getDefaultString$suspendImpl(this, continuation);
    }

    @Override
    public Object refresh(final boolean b, final Continuation<? super RemoteConfig> continuation) {
        return refresh$suspendImpl(this, b, continuation);
    }
}
