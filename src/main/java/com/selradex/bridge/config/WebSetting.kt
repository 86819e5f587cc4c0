package com.selradex.bridge.config

import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import java.io.File

object WebSetting {
    fun default_(context: Context, webView: WebView) {
        // 设置背景
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setBackgroundResource(android.R.color.white)
        // 禁止过度滚动
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        //禁用嵌套滚动
        webView.isNestedScrollingEnabled = false

        val settings: WebSettings = webView.settings
        // 加载开关
        settings.loadsImagesAutomatically = true
        settings.blockNetworkImage = false
        // 视口
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = false
        // 缩放控制
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.textZoom = 100
        settings.savePassword = false
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.defaultTextEncodingName = "utf-8"
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.domStorageEnabled = true //开启 DOM storage
        settings.databaseEnabled = true

        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setAppCacheEnabled(true)
        var cachePath = getWebViewCachePath(context)

        val appCacheFile = File(cachePath)
        if (!appCacheFile.exists() && !appCacheFile.isDirectory) {
            appCacheFile.mkdirs()
        }
        webView.settings.setAppCachePath(cachePath)
    }

    fun getWebViewCachePath(context: Context) : String {
        val appCachePath = context.filesDir.absolutePath + "/webCache"
        return appCachePath
    }
}
