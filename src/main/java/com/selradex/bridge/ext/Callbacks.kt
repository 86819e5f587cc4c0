/*
 * exec invokes the callback with the params' toString as the first argument (an empty string when
 * params is null) and with the value returned by result as the second.
 */
package com.selradex.bridge.ext

import com.chartboost.heliumsdk.impl.CommandParams
import com.chartboost.heliumsdk.impl.CommandResultCallback

/** Answers the page: the command's parameters (as JSON) are the key, [result] gives the data. */
fun CommandResultCallback<String, String, Unit>.exec(params: CommandParams?, result: () -> String) {
    invoke(params?.toString() ?: "", result())
}
