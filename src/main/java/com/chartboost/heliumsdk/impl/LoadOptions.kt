/*
 * Holds immutable load settings, whose only behaviour is reporting enabled. The companion hands
 * out two shared instances, one enabled and one disabled, with every other field at its default.
 */
package com.chartboost.heliumsdk.impl

open class LoadOptions(
    val enabled: Boolean,
    val priority: Int = 0,
    val name: String = "",
    val payload: Any? = null
) {
    fun isEnabled(): Boolean = enabled

    companion object Defaults {
        private val ENABLED = LoadOptions(true)
        private val DISABLED = LoadOptions(false)

        fun getEnabled(): LoadOptions = ENABLED
        fun getDisabled(): LoadOptions = DISABLED
    }
}
