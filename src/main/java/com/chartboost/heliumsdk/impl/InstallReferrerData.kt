/*
 * Mutable holder whose fields stay null, zero or false until set; installTime is a read-only alias
 * of installBeginTimestampSeconds, so it reads 0 before that field is set.
 */
package com.chartboost.heliumsdk.impl

/** What the Play install-referrer service told about this install (kept as JSON in the preferences). */
class InstallReferrerData {
    var referrer: String? = null
    var referrerClickTimestampSeconds: Long = 0
    var installBeginTimestampSeconds: Long = 0
    var googlePlayInstantParam: Boolean = false

    /** When the install began, in seconds (the name ReferrerStep reads). */
    val installTime: Long
        get() = installBeginTimestampSeconds
}
