/*
 * Points IpInfoCache at a MockWebServer by writing the tpc:ipi_url preference. Each test then
 * checks how many requests two reads make. A valid JSON answer is parsed into an IpInfo and
 * returned again from the cache. A non-JSON answer yields null, and the second read makes no new
 * request.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigWebIpInfoTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() throws Exception {
        // The server is started before its url is written. The preference is saved with commit(),
        // which writes synchronously, so the address is in place before the first getIpInfo call.
        server.start();
        // The setting that points the IP info address at this machine.
        SharedPrefs.prefs().edit().putString("tpc:ipi_url", server.url("/json").toString()).commit();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** The IP info is fetched once, kept, and read back from the cache within the day. */
    @Test
    public void fetchesThenReadsCache() {
        server.enqueue(new MockResponse().setBody("{\"ip\":\"10.0.0.7\",\"city\":\"Oslo\",\"region\":\"Oslo\","
                + "\"country\":\"NO\",\"loc\":\"59.9,10.7\",\"org\":\"AS1\",\"timezone\":\"Europe/Oslo\"}"));
        IpInfo info = IpInfoCache.getIpInfo();
        // The constructor's arguments follow the JSON's order: ip, city, region, country, loc,
        // org, timezone. The check relies on IpInfo's equals.
        assertEquals(new IpInfo("10.0.0.7", "Oslo", "Oslo", "NO", "59.9,10.7", "AS1", "Europe/Oslo"), info);
        assertEquals(info, IpInfoCache.getIpInfo());
        // Two reads but one request, so the second read came from the cache.
        assertEquals(1, server.getRequestCount());
    }

    /** An answer that is not JSON gives nothing (no cache yet), and the next call waits the day out. */
    @Test
    public void malformedAnswerGivesNothingAndWaits() {
        server.enqueue(new MockResponse().setBody("not json"));
        assertNull(IpInfoCache.getIpInfo());
        // After the failed fetch, this read returns null without a request, so the count stays at
        // 1.
        assertNull(IpInfoCache.getIpInfo());
        assertEquals(1, server.getRequestCount());
    }
}
