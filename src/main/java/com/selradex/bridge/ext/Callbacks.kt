package com.selradex.bridge.ext

import com.chartboost.heliumsdk.impl.CommandParams
import com.chartboost.heliumsdk.impl.O0u300701

/** Answers the page: the command's parameters (as JSON) are the key, [result] gives the data. */
fun O0u300701<String, String, Unit>.exec(params: CommandParams?, result: () -> String) {
    invoke(params?.toString() ?: "", result())
}
