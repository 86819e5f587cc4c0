/*
 * Runs AssetWebServer under Robolectric and checks three answers: the page and its type for a
 * User-Agent that carries the app's package name, 404 for another User-Agent, and 404 with the
 * file's type for an asset that does not exist. Each test calls get, which starts a fresh server
 * and hands back a connection that has not been sent yet, so the User-Agent header can still be
 * set. The request goes out when the test first asks for the response code, and stop shuts down
 * whatever server that test started.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    private AssetWebServer server;

    private HttpURLConnection get(String path, String userAgent) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // Port 0 fixes no port: the URL below is built from the port getListeningPort reports once
        // the server has started.
        server = new AssetWebServer(0, "127.0.0.1", context);
        server.start();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort() + path).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }

    @After
    public void stop() {
        // The field is null when get was never reached or the server could not be made. JUnit
        // makes a new test instance per test, so each test stops only its own server.
        if (server != null) server.stop();
    }

    @Test
    public void assetServerAnswersTheAppsBrowserWithTheAssetAndItsType() throws IOException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        HttpURLConnection connection = get("/", "Mozilla/5.0 " + packageName);
        assertEquals(200, connection.getResponseCode());
        // The root path "/" is answered with an HTML page, not a directory listing or an error.
        assertEquals("text/html", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html>"));
        }
    }

    @Test
    public void assetServerRefusesAnotherBrowser() throws IOException {
        HttpURLConnection connection = get("/index.html", "Mozilla/5.0 other.browser");
        assertEquals(404, connection.getResponseCode());
    }

    @Test
    public void assetServerAnswersAMissingAssetWithNotFoundAndItsType() throws IOException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // The type is still set from the .ogv extension even though the file is absent.
        HttpURLConnection connection = get("/missing.ogv", "x " + packageName);
        assertEquals(404, connection.getResponseCode());
        assertEquals("video/ogg", connection.getContentType());
    }
}
