/*
 * Base for a WebView bridge that observes the lifecycle of the context it is bound to. bindWebView
 * stores the WebView and context, registers this object as an observer, and then calls the
 * subclass's configWebView. The lifecycle callbacks here only forward to the defaults.
 */
package com.selradex.bridge.bridge

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.chartboost.heliumsdk.impl.toLifecycleOwner

abstract class AbsBridge : DefaultLifecycleObserver {
    lateinit var mWebView: WebView
    var mContext: Context? = null

    /**
     * The fields are set first because configWebView and clean read mWebView, a lateinit that
     * throws if it is read before this call.
     */
    fun bindWebView(webView: WebView, context: Context) {
        this.mWebView = webView
        this.mContext = context
        context.toLifecycleOwner().lifecycle.addObserver(this)
        configWebView()
    }

    open fun clean() {

    }

    abstract fun configWebView()

    //桥接,供js调用
    abstract fun sendCommand(json: String?)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
