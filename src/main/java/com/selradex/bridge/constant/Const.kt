package com.selradex.bridge.constant

object Const {
    // 本地前端页面存放地址
    const val TEST_URL = "http://192.168.1.38:18080/rich/#/home"

    const val TAG = ""

    const val  BRIDGE = ""

    object AdState {
        const val TAG = "adState"
        const val SUCCESS = 0
        const val FAIL = 1
        const val REWARD_SUCCESS = 2
        const val REWARD_FAIL = 3
    }
}
