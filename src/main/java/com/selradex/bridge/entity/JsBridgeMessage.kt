package com.selradex.bridge.entity

import com.chartboost.heliumsdk.impl.IOiI0Q01u3007
import com.google.gson.annotations.SerializedName

/**
 * JS Bridge 通信消息模型
 * 用于 WebView JavaScript 与原生代码之间的数据传递
 *
 * @property command 命令标识符，用于分发到对应的处理器（对应 [com.selradex.bridge.api.AbsCommand.getCommandType]）
 * @property params 命令参数，由各命令处理器自行解析
 */
data class JsBridgeMessage(
    @SerializedName("command") val command: String?,
    @SerializedName("params") val params: IOiI0Q01u3007?
)
