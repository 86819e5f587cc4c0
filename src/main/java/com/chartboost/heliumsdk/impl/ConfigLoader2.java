/*
 * Loads the app configuration by returning the cached ApiResponse from preferences unless a
 * refresh is forced, and otherwise fetching a new one on the IO dispatcher. fetchConfig is a
 * coroutine state machine in the shape Kotlin uses for suspend functions. It calls getCachedConfig
 * and suspends for FetchSuspendLambda and then HandleConfigSuspendLambda. After each network fetch
 * it records a ConfigFetchedEvent, and it posts a successful result to AdStateRepository's live
 * data. encodeMap and getCachedConfig both use a default Gson instance, and any exception is
 * printed and turned into a null result.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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

// 🔑 Singleton
//    全 App 只有一份 config 狀態
public final class ConfigLoader2 {

    // ─────────────────────────────────────────────────────────────────────────────
    // ⚡ FOUNDATION
    //    Singleton Instance
    public static final ConfigLoader2 INSTANCE = new ConfigLoader2();

    // ─────────────────────────────────────────────────────────────────────────────
    //    Lazy Service
    public static final Lazy API_SERVICE = LazyFactory.lazy(ConfigLoader2$2.INSTANCE);

    // ─────────────────────────────────────────────────────────────────────────────
    // ⚡ UTILITY
    //    Logger
    public static final Logger2.AnalyticsWriter LOGGER = Logger2.forTag(StringLoader.loadString(new byte[]{}, 206));

    static {
        StringDecoder2.decode(new byte[]{}, 114);
    }

    // ═════════════════════════════════════════════════════════════════════════════
    // 🔑 KEY METHOD: 取得設定
    //
    //    核心流程：
    //    1. 未強制刷新時先讀快取 → 有效則不重新取得
    //    2. 重新取得設定
    //    3. 記錄時間戳 → TimestampEvent
    //    4. 取得成功時再做後續處理
    //    5. 發佈結果
    // ═════════════════════════════════════════════════════════════════════════════
    public final Object fetchConfig(boolean z, Continuation<? super ConfigResponse> continuation) {
        // ┌────────────────────────────────────────────────────────────────────────┐
        // │  🔑 KEY POINT: 快取策略                                                 │
        // │    有快取且有效 → 直接跳過重新取得                                       │
        // │    強制刷新（z = true）→ 跳過快取，一定重新取得                          │
        // └────────────────────────────────────────────────────────────────────────┘

        // 掛起函式的狀態保存
        final class ConfigLoader2ConfigLoader2 extends ContinuationImpl {
            /**
             * Across the first suspension saved0 holds this loader and saved1 the cached response.
             * Across the second, saved0 holds the cached response and saved1 the fetched one, so
             * each resume branch reads them back in that order.
             */
            public Object saved0;
            /**
             * Value handed back on resumption: the fetch's ApiResponse after label 1 or the
             * handler's Boolean after label 2, checked by ResultUtils.throwOnFailure before use.
             */
            public Object result;
            public Object saved1;
            /**
             * 0 means start, 1 means waiting on the fetch and 2 means waiting on the handler step;
             * the sign bit is set by invokeSuspend to mark a resume.
             */
            public int label;

            public ConfigLoader2ConfigLoader2(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit tells fetchConfig that this object is being resumed rather than
                // passed in by a caller. The flag z is read only at label 0, so passing false here
                // does not change a resumed run.
                this.label |= 0x80000000;
                return ConfigLoader2.this.fetchConfig(false, this);
            }
        }

        ConfigLoader2ConfigLoader2 state;
        // A state object is reused only when it carries the resume bit; otherwise a fresh one
        // wraps the caller's continuation and starts at label 0.
        if (continuation instanceof ConfigLoader2ConfigLoader2) {
            state = (ConfigLoader2ConfigLoader2) continuation;
            int flags = state.label;
            if ((Integer.MIN_VALUE & flags) != 0) {
                // Clears the resume bit to leave the real label, for example 0x80000001 minus
                // 0x80000000 gives 1.
                state.label = flags - Integer.MIN_VALUE;
            } else {
                state = new ConfigLoader2ConfigLoader2(continuation);
            }
        } else {
            state = new ConfigLoader2ConfigLoader2(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        ApiResponse fetched;
        ApiResponse cached;
        processed:
        {
            awaitHandled:
            {
                ConfigLoader2 loader;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Labels outside 0 to 2 are rejected.
                            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 137));
                        }
                        // Resumed after the handler step: both responses are restored and control
                        // goes straight to logging the Boolean the handler returned.
                        fetched = (ApiResponse) state.saved1;
                        cached = (ApiResponse) state.saved0;
                        ResultUtils.throwOnFailure(result);
                        break awaitHandled;
                    }
                    // Resumed after the fetch: the cached response is restored and control falls
                    // through to recording the fetch result below.
                    cached = (ApiResponse) state.saved1;
                    loader = (ConfigLoader2) state.saved0;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    Logger2.log(StringDecoder2.decode(new byte[]{}, 210), StringLoader.loadString(new byte[]{}, 12) + z);
                    Logger2.AnalyticsWriter logger = LOGGER;
                    logger.write(StringDecoder2.decode(new byte[]{}, 171) + z);
                    if (!z) {
                        // ── Step 1: 檢查快取 ─────────────────────────────────────────
                        cached = getCachedConfig();
                        logger.write(StringLoader.loadString(new byte[]{}, 102) + cached);
                        // A cache hit skips both the network and the event recording, and with
                        // fetched set to null the selection below returns the cached response.
                        if (cached != null && cached.isSuccess()) {
                            fetched = null;
                            break processed;
                        }
                    } else {
                        // A forced refresh ignores the cache entirely, so a fetch that reports an
                        // error then leads to a null return.
                        cached = null;
                    }
                    // ── Step 2: 快取無效或強制刷新，重新取得 ──────────────────────
                    String message = StringDecoder2.decode(new byte[]{}, 200);
                    logger.sink.emit("", message, null);
                    // Saved before suspending so the label 1 branch can restore the loader and the
                    // cached response.
                    state.saved0 = this;
                    state.saved1 = cached;
                    state.label = 1;
                    result = CoroutineBuilders.withContext(DispatcherHolder.IO, new FetchSuspendLambda(null), state);
                    // COROUTINE_SUSPENDED means the work continues elsewhere and this method is
                    // entered again through invokeSuspend; any other value is the finished result
                    // and is handled inline.
                    if (result == suspended) {
                        return suspended;
                    }
                    loader = this;
                }
                fetched = (ApiResponse) result;
                boolean success = fetched.isSuccess();
                // Every completed fetch, successful or not, gets a timestamp event, kept both in
                // TimingHolder.lastEvent and in preferences.
                ConfigFetchedEvent event = new ConfigFetchedEvent(System.currentTimeMillis(), success);
                Preconditions.checkNotNullParameter(event, StringDecoder2.decode(new byte[]{}, 41));
                TimingHolder.lastEvent = event;
                PrefsHolder.Companion.getPrefs().putObject(StringDecoder2.decode(new byte[]{}, 145), event);
                // Only a successful fetch goes on to the handler step; a failed one jumps straight
                // to the response selection.
                if (!success) {
                    break processed;
                }
                // The saved values are swapped relative to the first suspension, matching the
                // label 2 branch above.
                state.saved0 = cached;
                state.saved1 = fetched;
                state.label = 2;
                Objects.requireNonNull(loader);
                result = CoroutineBuilders.withContext(DispatcherHolder.IO, new HandleConfigSuspendLambda(fetched, null), state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The handler's Boolean is only logged and does not affect which response is returned.
            boolean handled = (Boolean) result;
            LOGGER.write(StringDecoder2.decode(new byte[]{}, 156) + handled);
        }
        // 優先使用新取得的結果，否則退回快取
        if (fetched != null && !fetched.isError()) {
            // The fetched response wins unless it is null or an error; otherwise the cached one is
            // kept if it is not an error, else the result is null. Example: the cache is
            // unsuccessful but not an error and the fetch returns an error, so the cached response
            // is chosen.
            cached = fetched;
        } else if (!(cached != null && !cached.isError())) {
            cached = null;
        }
        // Only a successful chosen response with non-null data is posted; an unsuccessful one is
        // still returned below but not posted.
        if (cached != null && cached.isSuccess()) {
            ConfigResponse config = (ConfigResponse) cached.getData();
            if (config != null) {
                AdStateRepository repository = AdStateRepository.INSTANCE;
                repository.getResultLiveData().postValue(config);
            }
        }
        LOGGER.write(StringLoader.loadString(new byte[]{}, 253) + cached);
        // The returned data may itself be null even when a response was chosen.
        return cached != null ? (ConfigResponse) cached.getData() : null;
    }

    /**
     * Serializes the map to JSON with a default Gson and wraps it as an OkHttp request body with a
     * media type parsed from a decoded string. If serialization throws, the stack trace is printed
     * and null is returned.
     */
    public final RequestBody encodeMap(Map<String, ? extends Object> map) {
        Preconditions.checkNotNullParameter(map, StringLoader.loadString(new byte[]{}, 115));
        Preconditions.checkNotNullParameter(map, StringDecoder2.decode(new byte[]{}, 172));
        String json = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();

            Gson gson = gsonBuilder.create();

            Preconditions.checkNotNullExpressionValue(gson, StringLoader.loadString(new byte[]{}, 210));

            json = gson.toJson(map);
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        if (json == null) {
            return null;
        }

        return RequestBody.Companion.create(
                json, MediaType.Companion.parse(StringLoader.loadString(new byte[]{}, 96)));
    }

    /**
     * Reads the cached response JSON from preferences; an empty string, which is also the default
     * when nothing is stored, means no cache and gives null.
     */
    public final ApiResponse<ConfigResponse> getCachedConfig() {
        String cachedJson = PrefsHolder.Companion.getPrefs().getString(
                StringDecoder2.decode(new byte[]{}, 22), "");

        if (cachedJson.length() == 0) {
            Logger2.AnalyticsWriter logger = LOGGER;
            logger.sink.emit(
                    "", StringDecoder2.decode(new byte[]{}, 87),
                    null);
            return null;
        }

        // Passing the generic type lets Gson build typed ConfigResponse data instead of plain
        // maps.
        Type type = new ConfigLoader2$1().getType();
        LOGGER.write(
                StringLoader.loadString(new byte[]{}, 55) + cachedJson);

        Preconditions.checkNotNullExpressionValue(type, StringLoader.loadString(new byte[]{}, 230));
        Preconditions.checkNotNullParameter(cachedJson, StringDecoder2.decode(new byte[]{}, 22));
        Preconditions.checkNotNullParameter(type, StringLoader.loadString(new byte[]{}, 185));

        try {
            GsonBuilder gsonBuilder = new GsonBuilder();

            Gson gson = gsonBuilder.create();
            Preconditions.checkNotNullExpressionValue(gson, StringLoader.loadString(new byte[]{}, 210));

            // Malformed JSON makes Gson throw, which is printed and treated as no cache, so
            // fetchConfig then fetches anew.
            return (ApiResponse) gson.fromJson(cachedJson, type);
        } catch (Exception exc) {
            exc.printStackTrace();

            return null;
        }
    }
}
