/*
 * Serves files packed in the app's assets over HTTP. Each request reaches serveAsset, which turns
 * the URI into an asset path and a MIME type and wraps the opened asset stream in a Response.
 * Clients whose user agent does not end in the app's package name get null. serveNotFound answers
 * with a plain-text 404.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import java.io.IOException
import java.io.InputStream

class AssetWebServer(port: Int, host: String, val context: Context) : WebServer(host, port) {

    override fun serveAsset(session: IHTTPSession): Response? {
        val httpSession = session as HTTPSession
        val uri = httpSession.uri
        val ua = httpSession.headers["user-agent"]
        val xw = httpSession.headers["x-requested-with"]

        // Requests whose user agent does not end with the app's package name are refused
        if (ua == null || !ua.endsWith(context.packageName)) {
            return null
        }

        var stream: InputStream? = null

        // Drops the leading slash, so "/css/app.css" becomes "css/app.css"; a bare "/" is replaced
        // by index.html.
        var path = uri.substring(1)
        if (uri == "/") {
            path = "index.html"
        }

        // The first matching suffix wins and unknown suffixes fall back to text/plain; "clip.m3u8"
        // does not end with ".m3u", so it reaches the m3u8 branch.
        val mimeType = when {
            path.endsWith(".css") -> "text/css"
            path.endsWith(".html") || path.endsWith(".htm") -> "text/html"
            path.endsWith(".xml") -> "text/xml"
            path.endsWith(".java") -> "text/x-java-source, text/java"
            path.endsWith(".md") || path.endsWith(".txt") || path.endsWith(".asc") -> "text/plain"
            path.endsWith(".gif") -> "image/gif"
            path.endsWith(".jpeg") || path.endsWith(".jpg") -> "image/jpeg"
            path.endsWith(".png") -> "image/png"
            path.endsWith(".svg") -> "image/svg+xml"
            path.endsWith(".mp3") -> "audio/mpeg"
            path.endsWith(".m3u") -> "audio/mpeg-url"
            path.endsWith(".mp4") -> "video/mp4"
            path.endsWith(".ogv") -> "video/ogg"
            path.endsWith(".flv") -> "video/x-flv"
            path.endsWith(".mov") -> "video/quicktime"
            path.endsWith(".swf") -> "application/x-shockwave-flash"
            path.endsWith(".js") -> "application/javascript"
            path.endsWith(".pdf") -> "application/pdf"
            path.endsWith(".doc") -> "application/msword"
            path.endsWith(".ogg") -> "application/x-ogg"
            path.endsWith(".zip") || path.endsWith(".exe") || path.endsWith(".class") -> "application/octet-stream"
            path.endsWith(".m3u8") -> "application/vnd.apple.mpegurl"
            path.endsWith(".ts") -> "video/mp2t"
            else -> "text/plain"
        }

        return try {
            // Every path is looked up under one fixed asset folder, and a missing file makes open
            // throw IOException.
            stream = context.assets.open("ohryfhst/$path")
            Response(Response.Status.OK, mimeType, stream, -1L)
        } catch (e: IOException) {
            // Because open threw, stream is still null here, so the 404 keeps the guessed MIME
            // type but has no body.
            Response(Response.Status.NOT_FOUND, mimeType, stream, -1L)
        }
    }

    override fun serveNotFound(
        uri: String,
        method: Method,
        headers: Map<String, String>,
        parms: Map<String, String>,
        files: Map<String, String>,
    ): Response {
        return newStringResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found")
    }
}
