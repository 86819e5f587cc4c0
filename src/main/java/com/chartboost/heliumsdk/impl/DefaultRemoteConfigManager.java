/*
 * Supplies the parent manager with a default configuration string and makes refreshes run one at a
 * time. The default is computed on the IO dispatcher from three sources in turn: a fixed bundled
 * asset, a GET request built from app and device fields and sent through the manager's HTTP
 * client, and a configurable asset. Read, network and close failures inside each loader become
 * empty strings, and an empty result sends control on to the next source. refresh takes a single
 * shared mutex around the parent's refresh. The static access$ methods let the coroutine task
 * inside getDefaultString call the private loaders.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import com.w.d.StringLoader;

import java.io.InputStream;
import java.util.function.Function;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DefaultRemoteConfigManager extends RemoteConfigManager {

    /**
     * Unlocked at creation and shared by every refresh call on this manager, so a second caller
     * suspends until the first caller's parent refresh finishes.
     */
    private final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Returns "" when no asset name is set. Failures while opening, reading, decrypting or closing
     * are caught and also give "". Otherwise it returns the asset text, decrypted when a remote
     * key is configured.
     */
    private final String loadAssetConfig() {
        DebugConfig.Settings settings = DebugConfig.settings;
        String assetName = settings.getConfig().getAssetName();
        int isEmpty = assetName != null && assetName.length() != 0 ? 0 : 1;
        String str = "";
        Object fallback = str;
        if (isEmpty != 0) {
            return "";
        }
        Object result;
        l1: {
            Throwable e;
            l2: {
                String remoteKey;
                InputStream stream;
                try {
                    // The log call sits inside the try, so a failure while logging or while
                    // reading the key is handled like an open failure and gives "".
                    getLogger().logger.verbose(getLogger().tag,
                            StringDecoder2.loadString(new byte[]{}, 239) + assetName
                            + "]", null);
                    remoteKey = settings.getConfig().getRemoteKey();
                    // If the open fails, control jumps to the failure result and nothing is
                    // closed, because no stream exists yet.
                    stream = AppContext.INSTANCE.getApplication().getAssets().open(assetName);
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                try {
                    // Without a key the asset is plain text, otherwise it is decrypted with it
                    if ((remoteKey != null && remoteKey.length() != 0 ? 0 : 1) != 0) {
                        NullChecks.checkNotNullExpressionValue(stream,
                                StringDecoder2.loadString(new byte[]{}, 197));
                        result = Okio.buffer(Okio.source(stream)).readUtf8();
                    } else {
                        NullChecks.checkNotNullExpressionValue(stream, StringLoader.loadString(new byte[]{}, 96));
                        String encrypted = Okio.buffer(Okio.source(stream)).readUtf8();
                        result = AesCipher.INSTANCE.decryptFromBase64(encrypted, remoteKey, remoteKey);
                    }
                } catch (Throwable e1) {
                    // Rethrowing and catching again lets closeFinally close the stream while
                    // recording the original throwable. The rethrown error then falls through to
                    // the same failure result as an open error.
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            CloseableKt.closeFinally(stream, e1);
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                    }
                }
                try {
                    // A failure while closing also turns the result into a failure, so text that
                    // was already read is discarded and "" is returned.
                    CloseableKt.closeFinally(stream, null);
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Wrapping the throwable as a Result.Failure marks the result as not a String, which
            // the check below relies on.
            result = ResultUtils.createFailure(e);
        }
        // On failure str keeps its initial "". On success the read text is returned, for example
        // "abc" from an asset that contains abc.
        boolean failed = result instanceof Result.Failure;
        if (!failed) {
            if (!failed) {
                fallback = result;
            }
            str = (String) fallback;
            fallback = str;
        }
        return str;
    }

    /**
     * Places the given prefix between two fixed decoded pieces of text and returns the joined
     * string. fetchRemoteConfig then parses that string as the request URL.
     */
    private final String buildEndpoint(String base) {
        StringBuilder builder = new StringBuilder();
        StringBuildHelper.appendDecodedAndText(new byte[]{}, 111, builder, base);
        return StringBuildHelper.appendDecodedOnly(new byte[]{}, 225, builder);
    }

    /**
     * Static bridge that lets the local task class in getDefaultString reach the private loader.
     */
    public static final String access$loadAssetConfig(DefaultRemoteConfigManager manager) {
        return manager.loadAssetConfig();
    }

    public static final String access$readBundledConfig(DefaultRemoteConfigManager manager) {
        return manager.readBundledConfig();
    }

    /**
     * Reads a fixed asset as UTF-8 and returns "" when opening, reading or closing throws an
     * Exception. Only Exception subclasses are caught, so an Error from these steps reaches the
     * caller.
     */
    private final String readBundledConfig() {
        InputStream stream;
        Exception error;
        try {
            stream = AppContext.INSTANCE.getApplication().getAssets()
                    .open(StringLoader.loadString(new byte[]{}, 70));
        } catch (Exception e1) {
            error = e1;
            return "";
        }
        String content;
        try {
            NullChecks.checkNotNullExpressionValue(stream, StringLoader.loadString(new byte[]{}, 150));
            content = Okio.buffer(Okio.source(stream)).readUtf8();
        } catch (Throwable e1) {
            try {
                throw e1;
            } catch (Throwable e2) {
                try {
                    CloseableKt.closeFinally(stream, e1);
                    throw e2;
                } catch (Exception e3) {
                    error = e3;
                    return "";
                }
            }
        }
        // A failure while closing returns "" even though content was already read.
        try {
            CloseableKt.closeFinally(stream, null);
            return content;
        } catch (Exception e1) {
            error = e1;
        }
        return "";
    }

    /**
     * Builds a ConfigRequest, serializes it, sends it base64-encoded as a query parameter in a GET
     * request, and returns the response body. It returns "" when the payload is empty, the status
     * is unsuccessful or the call fails. Steps before the request, such as the mapper and URL
     * parsing, are outside the try, so a throw there is not turned into "".
     */
    private final String fetchRemoteConfig() {
        DebugConfig.Settings settings = DebugConfig.settings;
        boolean isAutoLoad = settings.getConfig().isAutoLoad();
        ClientInfo appInfo = settings.getConfig().getAppInfo();
        DeviceValues deviceInfo = AppContext.INSTANCE.getDeviceInfo();
        ConfigRequest request = new ConfigRequest();
        int zero = 0;
        // The mode value depends only on the auto-load flag.
        request.setMode(isAutoLoad ? StringLoader.loadString(new byte[]{}, 195) : StringLoader.loadString(new byte[]{}, 89));
        // Most fields pass an app-info value and a fallback to firstNonEmpty. The fallback comes
        // from device info or a fixed string.
        request.setPid(firstNonEmpty(appInfo.getPid(), deviceInfo.getPid()));
        request.setAppId(firstNonEmpty(appInfo.getAppId(), deviceInfo.getAppId()));
        String brand = Build.BRAND;
        NullChecks.checkNotNullExpressionValue(brand,
                StringDecoder2.loadString(new byte[]{}, 134));
        request.setBrand(firstNonEmpty(brand,
                StringDecoder2.loadString(new byte[]{},
                94)));
        request.setSdkVersion(firstNonEmpty(appInfo.getSdkVersion(), deviceInfo.getSdkVersion()));
        request.setDeviceId(firstNonEmpty(appInfo.getDeviceId(), deviceInfo.getDeviceId()));
        request.setOaid(firstNonEmpty(appInfo.getOaid(), deviceInfo.getOaid()));
        request.setCarrier(firstNonEmpty(appInfo.getCarrier(), deviceInfo.getCarrier()));
        request.setLocale(firstNonEmpty(appInfo.getLocale(), StringLoader.loadString(new byte[]{}, 69)));
        // Time zone, OS version and user agent are copied from app info with no fallback.
        request.setTimeZone(appInfo.getTimeZone());
        request.setOsVersion(appInfo.getOsVersion());
        request.setUserAgent(appInfo.getUserAgent());
        String sessionId = appInfo.getSessionId();
        // A registered mapper may replace the session id. With no mapper, or when the mapper
        // returns null, the original id is kept.
        Function<String, String> mapper = HookRegistry.Companion.getConfig()
                .getMapper();
        Object none = null;
        String mapped;
        if (mapper != null) {
            mapped = mapper.apply(sessionId);
        } else {
            mapped = null;
        }
        if (mapped != null) {
            NullChecks.checkNotNullExpressionValue(mapped,
                    StringDecoder2.loadString(new byte[]{}, 125));
            sessionId = mapped;
        }
        request.setSessionId(sessionId);
        String region = appInfo.getRegion();
        // A null or empty region is replaced by chooseConfigFile's choice, which depends on the
        // debug flag.
        request.setRegion((region != null && region.length() != 0 ? 0 : 1) != 0 ? chooseConfigFile() : region);
        String payload = ConfigLoader.Companion.buildUrl(request);
        // An empty or null payload logs a warning and returns "" without any network call.
        int isEmpty = payload == null || payload.length() == 0 ? 1 : zero;
        String empty = "";
        if (isEmpty != 0) {
            TaggedLogger.TagLogger.warn$default(getLogger(),
                    StringLoader.loadString(new byte[]{},
                    11), null, 2);
            return "";
        }
        // The payload is UTF-8 encoded, then base64 encoded. For example, "ab" gives the bytes
        // 0x61 0x62 and the string "YWI=".
        String encoded = ByteString.encodeUtf8(payload).base64();
        String endpoint = buildEndpoint(settings.getConfig().getKeyPrefix());
        NullChecks.checkNotNullParameter(endpoint, "<this>");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // Parsing with a null base runs before the try below, so an exception from an unparseable
        // endpoint is not caught here.
        urlBuilder.parse$okhttp(null, endpoint);
        HttpUrl.Builder queryBuilder = urlBuilder.build().newBuilder();
        queryBuilder.addQueryParameter(StringDecoder2.loadString(new byte[]{},
                234), encoded);
        HttpUrl url = queryBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url(url);
        Request httpRequest = requestBuilder.build();
        Object result;
        l1: {
            Throwable e;
            l2: {
                ResponseBody body;
                try {
                    // execute blocks the thread until the response arrives, which is acceptable
                    // because getDefaultString runs this on the IO dispatcher.
                    Response response = getHttpClient().newCall(httpRequest).execute();
                    // For a non-2xx status the body is closed so the connection is released, and
                    // "" is returned without logging.
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.body();
                        if (errorBody != null) {
                            errorBody.close();
                        }
                        result = "";
                        break l1;
                    }
                    body = response.body();
                    // A null body throws here and ends up as the logged failure.
                    NullChecks.checkNotNull(body);
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                try {
                    result = body.source().readUtf8();
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            // closeFinally closes the body with the read error attached, then the
                            // error is rethrown into the failure path.
                            CloseableKt.closeFinally(body, e1);
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                    }
                }
                try {
                    CloseableKt.closeFinally(body, null);
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            result = ResultUtils.createFailure(e);
        }
        boolean failed = result instanceof Result.Failure;
        // Failures are logged at error level with their exception and collapse to "".
        if (failed) {
            getLogger()
                    .error(StringLoader.loadString(new byte[]{}, 167), ((Result.Failure) result).exception);
            return "";
        }
        String config = (String) (!failed ? result : none);
        return config != null ? config : empty;
    }

    public static final String access$fetchRemoteConfig(DefaultRemoteConfigManager manager) {
        return manager.fetchRemoteConfig();
    }

    /**
     * Picks one of two fixed names depending on the debug flag and logs the choice at debug level.
     */
    private final String chooseConfigFile() {
        String fileName;
        if (DebugConfig.settings.getConfig().isDebug()) {
            fileName = StringDecoder2.loadString(new byte[]{}, 11);
        } else {
            fileName = StringLoader.loadString(new byte[]{}, 83);
        }
        TaggedLogger.TagLogger.debug$default(getLogger(),
                StringDecoder2.loadString(new byte[]{}, 60) + fileName, null, 2);
        return fileName;
    }

    // Prefers the bundled config, then the remote one, then the asset config
    @Override
    public Object getDefaultString(Continuation<? super String> continuation) {
        // Suspend lambda run by withContext. Its body has no suspension points, so label stays 0,
        // and any other value means an invalid resume and throws.
        final class LoadDefaultTask extends SuspendLambdaBase
                implements Function2<CoroutineScope, Continuation<? super String>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object o) {
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder2.loadString(new byte[]{}, 109));
                }
                ResultUtils.throwOnFailure(o);
                CharSequence config = DefaultRemoteConfigManager.access$readBundledConfig(DefaultRemoteConfigManager.this);
                int zero = 0;
                // An empty bundled config is treated as absent so the remote source is tried next.
                int isEmpty = config != null && config.length() != 0 ? 0 : 1;
                CharSequence remote = null;
                if ((isEmpty ^ 1) == 0) {
                    config = null;
                }
                if (config == null) {
                    CharSequence fetched = DefaultRemoteConfigManager.access$fetchRemoteConfig(DefaultRemoteConfigManager.this);
                    // The fetched config is used only when it is non-empty. Otherwise the asset
                    // config is returned even if it is also empty.
                    if (((fetched == null || fetched.length() == 0 ? 1 : zero) ^ 1) != 0) {
                        remote = fetched;
                    }
                    if (remote == null) {
                        config = DefaultRemoteConfigManager.access$loadAssetConfig(DefaultRemoteConfigManager.this);
                    } else {
                        config = remote;
                    }
                }
                return config;
            }

            public LoadDefaultTask(Continuation<? super LoadDefaultTask> continuation1) {
                super(2, (Continuation) continuation1);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation1) {
                // Each call builds a new task, so no state carries over between runs.
                return (Continuation<Unit>) (Continuation) new LoadDefaultTask((Continuation) continuation1);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
                return ((LoadDefaultTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // withContext moves the blocking asset reads and the network call off the caller's thread
        // and suspends until they finish.
        return CoroutineBuilders.withContext(CoroutineDispatchers.IO, new LoadDefaultTask(null), continuation);
    }

    // Runs the parent refresh while holding the mutex
    @Override
    public Object refresh(boolean force, Continuation<? super RemoteConfig> continuation) {
        try {
            // Holds the local state that must survive suspension. Z$0 keeps force and L$0/L$1 keep
            // this and the lock while acquiring the mutex. After that, L$0 keeps the lock while
            // the parent refresh runs.
            final class RefreshFrame extends ContinuationImpl {
                public boolean Z$0;
                public Object result;
                public Object L$0;
                public Object L$1;
                public int label;

                public RefreshFrame(Continuation continuation1) {
                    super(continuation1);
                }

                @Override
                public final Object invokeSuspend(Object o) {
                    result = o;
                    // Setting the sign bit marks this frame as resuming, so the re-entered refresh
                    // reuses it instead of wrapping it in a new frame.
                    label |= 0x80000000;
                    return DefaultRemoteConfigManager.this.refresh(false, this);
                }
            }
            RefreshFrame frame;
            l1: {
                // The passed continuation is reused only when it is a RefreshFrame with the resume
                // bit set. Subtracting Integer.MIN_VALUE clears the bit, so 0x80000001 becomes 1.
                if (continuation instanceof RefreshFrame) {
                    frame = (RefreshFrame) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                frame = new RefreshFrame(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            boolean enabled = true;
            Mutex lock;
            Throwable e;
            l2: {
                RemoteConfigManager self;
                // Label 0 is the first entry, label 1 is resumption after the lock was acquired,
                // and label 2 is resumption after the parent refresh.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder2.loadString(new byte[]{}, 245));
                        }
                        // On this path the parent refresh has completed. A failure result unlocks
                        // before rethrowing so the mutex is not left held.
                        lock = (Mutex) frame.L$0;
                        try {
                            ResultUtils.throwOnFailure(result);
                            break l2;
                        } catch (Throwable e1) {
                            e = e1;
                            lock.unlock(null);
                            throw e;
                        }
                    }
                    force = frame.Z$0;
                    lock = (Mutex) frame.L$1;
                    self = (DefaultRemoteConfigManager) frame.L$0;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    lock = mutex;
                    frame.L$0 = this;
                    frame.L$1 = lock;
                    frame.Z$0 = force;
                    // The label is set before lock is called so that, if lock suspends, resumption
                    // restores force, this and the lock from the frame.
                    frame.label = 1;
                    if (lock.lock(null, frame) == suspended) {
                        return suspended;
                    }
                    self = this;
                }
                try {
                    // forceRefresh always equals force.
                    boolean forceRefresh = !force ? false : enabled;
                    frame.L$0 = lock;
                    frame.L$1 = null;
                    // L$1 is cleared and the lock moved to L$0 because label 2 only needs the lock
                    // to release it.
                    frame.label = 2;
                    result = ((DefaultRemoteConfigManager) self).super$refresh(forceRefresh, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    // Any throw from the parent refresh releases the mutex before propagating.
                    lock.unlock(null);
                    throw e;
                }
            }
            RemoteConfig config;
            try {
                config = (RemoteConfig) result;
            } catch (Throwable e1) {
                e = e1;
                lock.unlock(null);
                throw e;
            }
            // The mutex is released on success only after the result has been cast. A failing cast
            // unlocks in the catch above instead.
            lock.unlock(null);
            return config;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generic cast that lets any caught throwable be thrown unchanged without declaring checked
     * exceptions. The type parameter is erased, so the original object is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the parent's refresh explicitly. Calling refresh on self would re-enter this override
     * and try to take the mutex again.
     */
    private Object super$refresh(boolean p0, Continuation p1) {
        return super.refresh(p0, p1);
    }
}
