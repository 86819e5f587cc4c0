package com.selradex.bridge.constant

object CommandType {
    /** 测试命令 */
    const val COMMAND_TEST = "test"

    /** 加载广告 */
    const val COMMAND_LOAD_AD = "loadAd"

    /** 显示广告 */
    const val COMMAND_SHOW_AD = "showAd"

    /** 显示 Toast 提示 */
    const val COMMAND_SHOW_TOAST = "showToast"

    const val COMMAND_SHOW_AND_LOAD = "show_and_load"

    const val COMMAND_SHOW_WITH_LOAD = "show_with_load"
}
