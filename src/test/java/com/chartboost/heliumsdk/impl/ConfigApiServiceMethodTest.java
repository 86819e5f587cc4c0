/*
 * Tests ApiServiceMethod's suspending variant against a local MockWebServer. callSuspending builds
 * the method with a call adapter that returns the call unchanged and a body reader. It then
 * invokes the method inside runBlocking with the continuation as its only argument, so the
 * coroutine ends with whatever the method resumes it with. The server is shut down after each
 * test.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Type;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigApiServiceMethodTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private Object callSuspending() throws InterruptedException {
        // Identity adapter: the response type is String and the call passes through untouched, so
        // the awaiting is left to the method itself.
        CallAdapter<String, Call<String>> sameCall = new CallAdapter<String, Call<String>>() {
            @Override
            public Type responseType() {
                return String.class;
            }

            @Override
            public Call<String> adapt(Call<String> call) {
                return call;
            }
        };
        ApiServiceMethod<String, Object> method = new ApiServiceMethod.SuspendWithFlag<>(
                new ApiRequestFactory(server.url("/config")), new OkHttpClient(),
                DefaultBodyConverters.BodyReader.INSTANCE, sameCall, false);
        // The continuation is passed as the only element of the argument array, in the place a
        // suspend method's last parameter takes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> method.invoke(new Object[]{continuation}));
    }

    /** A suspending service method resumes its caller with the answer's body. */
    @Test
    public void suspendCallResumesWithBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"v\":1}"));
        assertEquals("{\"v\":1}", callSuspending());
        // The recorded path confirms that the request factory's URL was used.
        assertEquals("/config", server.takeRequest().getPath());
    }

    /** A failed HTTP status resumes the caller with the HTTP error. */
    @Test
    public void failedStatusResumesWithError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        try {
            callSuspending();
            fail();
        } catch (HttpException e) {
            // The 500 status resumes the caller with retrofit's HttpException, which runBlocking
            // rethrows with the status code intact.
            assertEquals(500, e.code());
        }
    }
}
