/*
 * Base for bridge commands. It adds a shared tap-debounce gate and a helper that turns a result
 * map into JSON before handing it to the callback. Subclasses supply getCommandType and execute,
 * and each instance keeps its own debounce timestamp.
 */
package com.selradex.bridge.api

import com.chartboost.heliumsdk.impl.CommandParams
import com.chartboost.heliumsdk.impl.CommandResultCallback as ResultCallback
import com.selradex.bridge.ad.AdHelper
import com.selradex.bridge.ext.exec
import com.google.gson.GsonBuilder
import kotlin.math.abs

abstract class AbsCommand : ICommand {
    companion object {
        const val TAG = ""
    }

    /**
     * Epoch millis of the latest onceClickTime call, whether or not its action ran. Starting at
     * zero lets the first call pass.
     */
    private var mLastClickTime = 0L

    val mAdHelper: AdHelper by lazy { AdHelper() }
    private var mClickTime = 500L //控制防抖动时间  默认500毫秒

    //防抖动方法
    fun onceClickTime(action: () -> Unit) {
        val currentTime = System.currentTimeMillis()

        // 与上次点击间隔大于mClickTime时才执行action
        if (abs(currentTime - mLastClickTime) > mClickTime) {
            action.invoke()
        }

        // 记录此次点击的时间
        mLastClickTime = currentTime
    }

    abstract fun getCommandType(): String

    open fun sendCallbackToJs(
        data: Map<Any, Any?>,
        q01u: CommandParams?,
        callback: ResultCallback<String, String, Unit>,
    ) {
        callback.exec(q01u) {
            val map = data
            try {
                // A serialization failure becomes an empty string, so the callback still receives
                // a String.
                GsonBuilder().create().toJson(map)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
        }
    }
}
