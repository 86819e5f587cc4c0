/*
 * Lets the local server build NanoHTTPD responses either from a stream of known length or from a
 * string.
 */
package com.chartboost.heliumsdk.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import fi.iki.elonen.NanoHTTPD;

/** A response of the local asset web server ({@link WebServer}): NanoHTTPD's response, made public. */
public class Response extends NanoHTTPD.Response {
    public Response(IStatus status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }

    public Response(IStatus status, String mimeType, String text) {
        // The text is encoded as UTF-8, and its byte count, not its character count, becomes the
        // length: "é" gives 2 bytes.
        this(status, mimeType, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), text.getBytes(StandardCharsets.UTF_8).length);
    }
}
