/*
 * Robolectric tests for the config layer. Each test drives its code through `run`, which executes
 * a suspend call on a worker thread while the main looper is pumped. The code under test covers
 * HTTP services that `InvokerHolder` builds against a local `MockWebServer`, plus several
 * cache-backed repositories that publish a saved answer and report failure when a forced fetch
 * cannot reach its server. It also covers Retrofit body converters and flow call adapters, key
 * building in `KeyValueStore2`, and the shared OkHttp client's settings. Tests that read
 * `AdStateRepository` first register a routed `ResultCacheSource`, and every test starts with
 * `ConfigCacheManager`'s published result cleared.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Robolectric supplies the Android runtime the code under test needs, such as the main `Looper`,
 * the `Application` and its preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigJobsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server; the first
     * `url()` call starts it, and `tearDown` stops it.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // `ConfigCacheManager` is a singleton whose published value can outlive a test. Clearing
        // it lets `refreshWithNeitherRemoteNorCachedConfigPublishesNothing` assert null without
        // depending on which tests ran before it.
        ConfigCacheManager.getMutableResult().setValue(null);
    }

    @After
    public void tearDown() throws IOException {
        // Releases the server's listening socket so the next test's server can bind its own port.
        server.shutdown();
    }

    // runs a suspend call off the main thread while the main looper (Dispatchers.Main) keeps running
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        // `runBlocking` would block the calling thread, so it runs inside a `FutureTask` on a
        // fresh thread and the test thread stays free to drive the main looper.
        FutureTask<T> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(task).start();
        // Robolectric's main looper only runs queued work when it is idled. Without this loop, a
        // suspend call that switches to `Dispatchers.Main` would wait forever and `isDone` would
        // never turn true. Polling every 5 ms keeps that work moving.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        try {
            // `get` wraps any failure of the block in an `ExecutionException`, so the catch below
            // unwraps it.
            return task.get();
        } catch (ExecutionException e) {
            // The cause is rethrown unwrapped so tests can catch `JsonSyntaxException`,
            // `IOException` or `SQLiteException` directly, and an `AssertionError` raised inside a
            // block still fails the test as itself.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    private ActivityApi serviceOnLocalServer() {
        // the invoker's own base-url parameter points at the server on this machine
        return InvokerHolder.INSTANCE.create(server.url("/").toString(), ActivityApi.class, false, builder -> builder.setDefaults(new PassThroughInterceptor()));
    }

    @Test
    public void configIsFetchedOverHttpAndParsed() throws Exception {
        // With `data` set to an empty object, the response parses into a non-null `ValueHolder4`
        // that has no fields set.
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"message\":\"ok\",\"data\":{}}"));
        ApiCall<ApiResponse<ValueHolder4>> call = serviceOnLocalServer().fetchOffsiteActivities();
        ApiResponse<ValueHolder4> response = run((scope, continuation) -> call.execute(continuation));
        // `takeRequest` returns the request the server recorded, so the test can check the method
        // and path the `ActivityApi` declaration produces.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/business-api/activity/offsite", request.getPath());
        assertEquals(1, response.getCode());
        assertTrue(response.getData() != null);
    }

    @Test
    public void malformedOrFailedAnswersAreThrownToTheCaller() throws Exception {
        // `MockWebServer` serves queued answers in order: the first call gets truncated JSON and
        // the second gets HTTP 500.
        server.enqueue(new MockResponse().setBody("{\"code\":"));
        server.enqueue(new MockResponse().setResponseCode(500));
        ActivityApi service = serviceOnLocalServer();
        // A body Gson cannot parse reaches the caller as Gson's own `JsonSyntaxException`, a
        // runtime exception and not an `IOException`.
        try {
            run((scope, continuation) -> service.fetchOffsiteActivities().execute(continuation));
            fail();
        } catch (JsonSyntaxException expected) {
        }
        // A 500 status reaches the caller as an `IOException`, unlike the Retrofit flow path
        // further down, which throws `HttpException`.
        try {
            run((scope, continuation) -> service.fetchOffsiteActivities().execute(continuation));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void savedConfigIsReadBackFromTheCache() throws Exception {
        ApiResponse<ValueHolder4> saved = new ApiResponse<>(1, "ok", new ValueHolder4(), null, null);
        ConfigCacheManager repository = ConfigCacheManager.INSTANCE;
        // Nothing has been saved yet in this test's preferences, so `loadCached` gives null
        // instead of an empty response.
        assertNull(run((scope, continuation) -> repository.loadCached(continuation)));
        assertTrue(run((scope, continuation) -> repository.saveToPrefs(saved, continuation)));
        ApiResponse<ValueHolder4> cached = run((scope, continuation) -> repository.loadCached(continuation));
        assertEquals(1, cached.getCode());
        assertEquals("ok", cached.getMessage());
    }

    @Test
    public void refreshPublishesTheCachedConfigAndAFailedForcedRefreshKeepsIt() throws Exception {
        ConfigCacheManager repository = ConfigCacheManager.INSTANCE;
        run((scope, continuation) -> repository.saveToPrefs(new ApiResponse<>(1, "cached", new ValueHolder4(), null, null), continuation));
        // A non-forced refresh succeeds from the saved copy alone and publishes it.
        assertTrue(run((scope, continuation) -> repository.refresh(false, continuation)));
        ApiResponse<ValueHolder4> published = repository.getCurrentResponse();
        assertEquals("cached", published.getMessage());
        // forced: only the remote config counts; its address is a hidden value, so the fetch fails here
        assertFalse(run((scope, continuation) -> repository.refresh(true, continuation)));
        // `assertSame` checks that the failed forced refresh left the very same object in the live
        // data, replacing it neither with null nor with a new copy.
        assertSame(published, repository.getResultLiveData().getValue());
    }

    @Test
    public void configRepositoryPublishesItsCachedConfigAndPostsTheDeviceBody() throws Exception {
        ConfigRepository repository = ConfigRepository.instance;
        // Parsing `{}` through Gson yields a `CacheRecord` with default fields, which is enough
        // for the save and read round trip.
        CacheRecord record = new Gson().fromJson("{}", CacheRecord.class);
        run((scope, continuation) -> repository.saveConfig(new ApiResponse<>(1, "cached", record, null, null), continuation));
        assertTrue(run((scope, continuation) -> repository.refreshConfig(false, continuation)));
        assertEquals("cached", repository.getConfigValue().getMessage());
        // forced: the remote address is a hidden value, so the fetch fails and the published config stays
        assertFalse(run((scope, continuation) -> repository.refreshConfig(true, continuation)));
        assertEquals("cached", repository.getConfigValue().getMessage());
        // the service posts the device's JSON body to the server on this machine
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"message\":\"ok\"}"));
        // The builder lambda returns `Unit` and changes nothing, so this service uses the
        // invoker's defaults, unlike `serviceOnLocalServer`.
        ConfigService service = InvokerHolder.INSTANCE.invokeService(server.url("/").toString(), ConfigService.class, false, builder -> kotlin.Unit.INSTANCE);
        RequestBodyFactory factory = RequestBodyFactory.INSTANCE;
        ApiCall<ApiResponse<CacheRecord>> call = service.fetchConfig(factory.createBody(factory.getDeviceInfo(RuntimeEnvironment.getApplication())));
        ApiResponse<CacheRecord> answer = run((scope, continuation) -> call.await(continuation));
        assertEquals(1, answer.getCode());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The device info is sent as a JSON object body, so the recorded body starts with `{`.
        assertTrue(request.getBody().readUtf8().startsWith("{"));
    }

    // answers are published on AdStateRepository, whose own results come from a routed source
    private static void registerResultSource() {
        // Every method of the stub returns null, so the source supplies no config or count of its
        // own; whatever the tests read back comes from what they saved.
        DRouter.register(ServiceKey.build(ResultCacheSource.class), new ResultCacheSource() {
            public Object loadResult(boolean force, Continuation<? super ConfigResponse> continuation) { return null; }
            public ConfigResponse getCachedResult() { return null; }
            public Object loadCount(boolean force, Continuation<? super CountResult> continuation) { return null; }
            public CountResult getCount() { return null; }
        });
    }

    @Test
    public void stateLoaderPublishesItsCachedStateAndAFailedForcedFetchGivesNone() throws Exception {
        registerResultSource();
        ConfigResponse state = new ConfigResponse();
        state.setState(1);
        state.setDuration(7);
        // Invoking the save block directly stores the response with duration 7, the value the
        // later reads check for.
        Boolean saved = run((scope, continuation) -> new HandleConfigSuspendLambda(new ApiResponse<>(1, "cached", state, null, null), null).invoke(scope, continuation));
        assertTrue(saved);
        ConfigResponse published = run((scope, continuation) -> ConfigLoader2.INSTANCE.fetchConfig(false, continuation));
        assertEquals(7, published.getDuration());
        // Publication to the live data is queued on the main thread, so the looper is idled before
        // `getValue` is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, AdStateRepository.INSTANCE.getResultLiveData().getValue().getDuration());
        // forced: the service address is a hidden value, so the fetch fails and nothing is given
        assertNull(run((scope, continuation) -> ConfigLoader2.INSTANCE.fetchConfig(true, continuation)));
        // `lastEvent` is expected to record the failed forced fetch, with `success` set to false.
        assertFalse(TimingHolder.lastEvent.success);
    }

    @Test
    public void stateIsNotReadyWhileNoStateIsCached() {
        registerResultSource();
        // No state has been saved in this test, so the repository is not ready.
        assertFalse(AdStateRepository.INSTANCE.isReady());
    }

    @Test
    public void valuesRepositoryGivesItsCachedValuesAndAFailedForcedFetchGivesNone() throws Exception {
        Boolean saved = run((scope, continuation) -> new ConfigCheckBlock(new ApiResponse<>(1, "cached", java.util.Collections.singletonMap("k", "v"), null, null), null).invoke(scope, continuation));
        assertTrue(saved);
        // The map saved just above, `{k=v}`, is what a non-forced load gives back.
        java.util.Map<String, String> values = run((scope, continuation) -> RemoteConfigRepository.instance.loadConfig(false, continuation));
        assertEquals("v", values.get("k"));
        // the stored config is posted to the ad config feed (HeliumSdkInitializer's ConfigObserver)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v", RemoteConfigRepository.configData.getValue().getData().get("k"));
        assertNull(run((scope, continuation) -> RemoteConfigRepository.instance.loadConfig(true, continuation)));
        assertFalse(TimingHolder.lastEvent.success);
    }

    @Test
    public void remoteConfigIsReadFromAFreshCacheAndFallsBackToTheDefaultWhenItCantBeFetched() throws Exception {
        RemoteConfigManager manager = new RemoteConfigManager();
        // The cached JSON goes under the manager's string key and the current time under its long
        // key, so the cache reads as just written and the non-forced refresh returns it.
        PrefsHolder.Companion.getPreferences().put(manager.getStringKey(), "{\"code\":200,\"success\":true,\"label\":\"cached\"}");
        PrefsHolder.Companion.getPreferences().putLong(manager.getLongKey(), System.currentTimeMillis());
        RemoteConfig cached = run((scope, continuation) -> manager.refresh(false, continuation));
        assertEquals("cached", cached.label());
        // forced: no bundled asset, and the server address is a hidden value: the default config
        RemoteConfig fallback = run((scope, continuation) -> manager.refresh(true, continuation));
        // The fallback config has `code` 0 and a null `label`, so a test can tell it apart from
        // the cached copy, which has `label` set to "cached".
        assertEquals(0, fallback.code());
        assertNull(fallback.label());
    }

    @Test
    public void countRepositoryPublishesItsCachedCountAndAFailedForcedFetchGivesNone() throws Exception {
        CountResult count = new CountResult();
        count.setTotal(3);
        // The count is saved before the source is registered; `AdStateRepository` only needs the
        // source when `refreshConfig` runs.
        Boolean saved = run((scope, continuation) -> new SaveJsonSuspend(new ApiResponse<>(1, "cached", count, null, null), null).invoke(scope, continuation));
        assertTrue(saved);
        registerResultSource();
        ConfigRepository2 repository = ConfigRepository2.INSTANCE;
        CountResult published = run((scope, continuation) -> repository.refreshConfig(false, continuation));
        assertEquals(3, published.getTotal());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, AdStateRepository.INSTANCE.getCountLiveData().getValue().getTotal());
        // forced: the service address is a hidden value, so the fetch fails and nothing is given
        assertNull(run((scope, continuation) -> repository.refreshConfig(true, continuation)));
    }

    @Test
    public void refreshWithNeitherRemoteNorCachedConfigPublishesNothing() throws Exception {
        ConfigCacheManager repository = ConfigCacheManager.INSTANCE;
        assertFalse(run((scope, continuation) -> repository.refresh(false, continuation)));
        // With no saved copy and no remote answer, `refresh` returns false and `getCurrentData`
        // stays null.
        assertNull(repository.getCurrentData());
    }

    @Test
    public void osIsNamedByItsSdkLevelWithoutAVendorVersionAndNoVpnIsSeenWithoutPermission() {
        NetworkHelper helper = NetworkHelper.instance;
        // The OS name is whatever label `getLabelForCode` gives for the running SDK level.
        assertEquals(helper.getLabelForCode(android.os.Build.VERSION.SDK_INT), helper.getOsName());
        assertFalse(helper.hasVpnTransport(RuntimeEnvironment.getApplication()));
    }

    /**
     * Both methods hit the same `count` path: one returns Retrofit's own `Call`, and the other a
     * `Flow` that only the factory below can adapt.
     */
    interface CountService {
        @retrofit2.http.GET("count")
        retrofit2.Call<CountResult> count();

        @retrofit2.http.GET("count")
        kotlinx.coroutines.flow.Flow<CountResult> countFlow();
    }

    private CountService countService() {
        // The factory answers only for return types whose raw type is `Flow`, passing the flow's
        // element type to `FlowCallAdapter`. For any other type it returns null, and Retrofit
        // falls back to its built-in `Call` handling.
        retrofit2.CallAdapter.Factory flows = new retrofit2.CallAdapter.Factory() {
            public retrofit2.CallAdapter<?, ?> get(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations, retrofit2.Retrofit retrofit) {
                return getRawType(type) == kotlinx.coroutines.flow.Flow.class ? new FlowCallAdapter<>(getParameterUpperBound(0, (java.lang.reflect.ParameterizedType) type), false) : null;
            }
        };
        // Bodies are read through `GsonAdapterFactory` with `DefaultBodyConverters`, the converter
        // path under test.
        return new retrofit2.Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(flows)
                .addConverterFactory(GsonAdapterFactory.create(new Gson(), new DefaultBodyConverters()))
                .build().create(CountService.class);
    }

    @Test
    public void bodyConvertersReadJsonThroughRetrofitAndRefuseMalformedAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"total\":5}"));
        server.enqueue(new MockResponse().setBody("{\"total\":"));
        CountService service = countService();
        // `{"total":5}` is converted into a `CountResult` with total 5.
        assertEquals(5, service.count().execute().body().getTotal());
        // Through this converter a truncated body surfaces as an `IOException`, where the invoker
        // path above throws `JsonSyntaxException`.
        try {
            service.count().execute();
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void flowCallsEmitTheAnswerAndFailWithTheHttpError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"total\":4}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        CountService service = countService();
        // `first` collects the flow, which makes the request and emits the single converted body,
        // here with total 4.
        CountResult count = run((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(service.countFlow(), continuation));
        assertEquals(4, count.getTotal());
        // A non-2xx status makes the flow fail with Retrofit's `HttpException`, which carries the
        // status code (500 here).
        try {
            run((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(service.countFlow(), continuation));
            fail();
        } catch (retrofit2.HttpException expected) {
            assertEquals(500, expected.code());
        }
        // the other adapter copy gives the same flow of the answer
        server.enqueue(new MockResponse().setBody("{\"total\":6}"));
        // `CallAdapter` wraps an existing `Call`, so the request queued with total 6 is made when
        // the flow is collected.
        kotlinx.coroutines.flow.Flow<CountResult> flow = (kotlinx.coroutines.flow.Flow<CountResult>) new CallAdapter<CountResult>(CountResult.class, false).adapt(service.count());
        CountResult adapted = run((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(flow, continuation));
        assertEquals(6, adapted.getTotal());
    }

    @Test
    public void keyValueStoreJoinsKeysAndItsDeleteReachesTheDaosHiddenSql() throws Exception {
        // `buildKey` joins its parts with `:` and leaves out an empty third part: ("g", "i", "")
        // gives "g:i", while ("g", "i", "d") gives "g:i:d".
        assertEquals("g:i", KeyValueStore2.buildKey("g", "i", ""));
        assertEquals("g:i:d", KeyValueStore2.buildKey("g", "i", "d"));
        // Room's invalidation service is not in the app's manifest, so it can't be bound (as on a device)
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Marking the service unbindable makes Room's bind attempt fail the way it does on a
        // device, instead of binding to a component Robolectric would otherwise accept.
        shadowOf(app).declareComponentUnbindable(new android.content.ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // `coroutineStore` is a lazy holder, and its value is cast to the store type that exposes
        // the suspend `delete`.
        KeyValueStore2.CoroutineStore store = (KeyValueStore2.CoroutineStore) KeyValueStore2.coroutineStore.getValue();
        try {
            // The delete is expected to fail inside SQLite, and `run` rethrows the
            // `SQLiteException` unwrapped so the catch can match it.
            run((scope, continuation) -> store.delete("g:i", continuation));
            fail("the DAO's SQL is hidden in the code, so SQLite cannot run it");
        } catch (android.database.sqlite.SQLiteException expected) {
        }
    }

    @Test
    public void configClientTimesOutAfterTenSecondsAndLogsNoBodiesOutsideDebug() {
        OkHttpClient client = ClientFactory.INSTANCE.invoke();
        // Call, read and write timeouts are each 10,000 ms, the ten seconds the test name refers
        // to.
        assertEquals(10_000, client.callTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertEquals(10_000, client.writeTimeoutMillis());
        // The client has no application interceptors in this build, so no interceptor logs request
        // or response bodies.
        assertTrue(client.interceptors().isEmpty());
    }
}
