/*
 * Subclasses supply both handlers. serve() gives the fallback the session's URI, method, headers
 * and parameters, plus an empty files map because request bodies are never parsed here.
 * newStringResponse wraps text in a response with any status and MIME type.
 */
package com.chartboost.heliumsdk.impl

import fi.iki.elonen.NanoHTTPD

/**
 * Base of the local asset web server ([AssetWebServer]): a NanoHTTPD server that answers each
 * request with [serveAsset], or with [serveNotFound] when that gives no response.
 */
abstract class WebServer(host: String, port: Int) : NanoHTTPD(host, port) {

    abstract fun serveAsset(session: IHTTPSession): Response?

    abstract fun serveNotFound(
        uri: String,
        method: Method,
        headers: Map<String, String>,
        parms: Map<String, String>,
        files: Map<String, String>,
    ): Response

    override fun serve(session: IHTTPSession): NanoHTTPD.Response =
        serveAsset(session) ?: serveNotFound(session.uri, session.method, session.headers, session.parms, emptyMap())

    fun newStringResponse(status: NanoHTTPD.Response.IStatus, mimeType: String, text: String): Response =
        Response(status, mimeType, text)
}
