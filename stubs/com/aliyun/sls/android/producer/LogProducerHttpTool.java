// Stand-in for Aliyun Log Service's Android producer (com.aliyun.sls.android.producer.LogProducerHttpTool): the log service is not rebuilt here.
package com.aliyun.sls.android.producer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for Aliyun SLS's HTTP helper (the log producer SDK is not served): sends one request
 * with HttpURLConnection. Headers come as name, value pairs; gives the HTTP status, or -1 when the
 * request fails.
 */
public final class LogProducerHttpTool {
    private LogProducerHttpTool() {
    }

    public static int android_http_post(String url, String method, String[] headers, byte[] body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            for (int i = 0; headers != null && i + 1 < headers.length; i += 2) {
                connection.setRequestProperty(headers[i], headers[i + 1]);
            }
            if (body != null && body.length > 0) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            return connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
