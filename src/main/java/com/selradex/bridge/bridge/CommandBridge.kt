/*
 * Receives JSON command messages from page script, runs the matching command, and posts its result
 * back into the page. sendCommand parses the message into a JsBridgeMessage and looks up the
 * command by its command field through CommandManager. It passes executeBridgeCallback as the
 * result callback, which evaluates a call to window.jsBridge.postBridgeCallback. configWebView
 * enables script and registers this object, and clean disables script, resets the clients and
 * blanks the page.
 */
package com.selradex.bridge.bridge

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.chartboost.heliumsdk.impl.Logger4
import com.chartboost.heliumsdk.impl.toLifecycleOwner
import com.selradex.bridge.command.CommandManager
import com.selradex.bridge.config.WebSetting
import com.selradex.bridge.entity.JsBridgeMessage
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch

@SuppressLint("JavascriptInterface")
class CommandBridge : AbsBridge() {
    internal val log: Logger4.AnalyticsWriter by lazy { Logger4.log("") }

    override fun clean() {
        super.clean()
        val webView = this.mWebView
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = null
        webView.loadUrl("about:blank")
        webView.clearHistory()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun configWebView() {
        val webView = this.mWebView
        webView.settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        //设置webView
        webView.context.let { context ->
            WebSetting.default_(context, webView)
        }
        //注册和web交互的对象
        webView.addJavascriptInterface(this, "")
    }

    @JavascriptInterface
    override fun sendCommand(json: String?) {
        // Without a bound context the message is dropped silently.
        val context = mContext ?: return
        // JavascriptInterface calls arrive on a WebView background thread. lifecycleScope runs on
        // the main thread, where mWebView can be touched.
        context.toLifecycleOwner().lifecycleScope?.launch {
            val msg = json
            if (msg.isNullOrEmpty()) {
                log.writer.info("[CommandBridge]", "failed case json isNullOrEmpty", null)
                return@launch
            }
            log.writer.info("[CommandBridge]", "msg=[$json]", null)
            try {
                val bridgeMessage = msg.let { json ->
                    try {
                        GsonBuilder().create().fromJson(json, JsBridgeMessage::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val command = CommandManager.getCommandByType(bridgeMessage?.command)
                command?.execute(mWebView.context, bridgeMessage?.params, this@CommandBridge::executeBridgeCallback)
            } catch (e: Exception) {
                log.writer.info("[CommandBridge]", "failed, msg=[${e.localizedMessage}]", null)
                e.printStackTrace()
            }
        }
    }

    internal fun executeBridgeCallback(key: String, params: String) {
        // Key and params are placed inside backtick template literals, so both are escaped first.
        mWebView.evaluateJavascript(
            "javascript:window.jsBridge.postBridgeCallback(`${escapeTemplateLiteral(key)}`, `${escapeTemplateLiteral(params)}`)"
        ) { s ->
            log.writer.debug("[CommandBridge]", "valueCallback=[$s]", null)
        }
    }

    // Escapes characters that would end or interpolate inside a JS template literal
    private fun escapeTemplateLiteral(value: String): String =
        value.replace("\\", "\\\\").replace("`", "\\`").replace("\$", "\\\$")

}
