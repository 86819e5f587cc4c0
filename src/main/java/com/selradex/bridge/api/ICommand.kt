/*
 * Contract every bridge command implements: run with a context and optional parameters, and report
 * results through the callback.
 */
package com.selradex.bridge.api

import android.content.Context
import com.chartboost.heliumsdk.impl.CommandParams
import com.chartboost.heliumsdk.impl.CommandResultCallback as ResultCallback

interface ICommand {
    //执行命令
    fun execute(context: Context, params: CommandParams?, callback: ResultCallback<String, String, Unit>): Unit
}
