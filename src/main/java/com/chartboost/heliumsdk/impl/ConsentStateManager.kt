/*
 * A singleton object that works out the sync state on every read from the cached config entry and
 * the time of the last recorded run; nothing is cached between reads. Callers must call
 * recordCurrentTime after each run so that remainingDelaySeconds counts from it.
 */
package com.chartboost.heliumsdk.impl

import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the periodic sync (SyncTask) goes by, read from the fetched config entry (ConfigCacheManager):
 * no sync values in it yet (NONE), the entry's interval (credentials.intervalMs, in seconds) not yet
 * over since the last recorded run (NEEDS_DELAY), or over (CAN_REFRESH).
 */
object ConsentStateManager {
    @JvmField
    val instance: ConsentStateManager = this

    /** The sync's own retry interval while the config has no sync values, and its wait after a timeout (error 1022). */
    const val retryIntervalSeconds = 60L
    const val timeoutSeconds = 30L

    var scheduleMode = ScheduleMode.INTERVAL
    /**
     * 0 until recordCurrentTime runs, so the first check sees a huge elapsed time and no remaining
     * delay.
     */
    private var lastRunMillis = 0L

    /** The owner the sync logs under: the network kind's type. */
    val typeName: String
        get() = NetworkKind.INSTANCE.type

    private val credentials: SyncCredentials?
        get() = ConfigCacheManager.INSTANCE.currentData?.value?.credentials

    val state: ConsentState3
        get() = when {
            // Checked first, so with no sync values the state is NONE even when no delay remains.
            credentials == null -> ConsentState3.NONE
            remainingDelaySeconds > 0 -> ConsentState3.NEEDS_DELAY
            else -> ConsentState3.CAN_REFRESH
        }

    val remainingDelaySeconds: Long
        get() {
            // A missing interval counts as 0, which leaves no delay and gives CAN_REFRESH.
            val interval = credentials?.intervalMs?.toLong() ?: 0L
            // Milliseconds since the last run are floored to whole seconds, and the result never
            // drops below 0. For example, interval 300 with a run 120.5 s ago gives 300 - 120 =
            // 180.
            return max(0L, interval - (System.currentTimeMillis() - lastRunMillis) / 1000)
        }

    fun recordCurrentTime() {
        lastRunMillis = System.currentTimeMillis()
    }

    /** The network kind runs only where the config switches it on. */
    fun hasRequiredServices(): Boolean = NetworkKind.INSTANCE.isEnabled()

    /** Fetches the config again (the cached one first, then the server's) in the background. */
    fun refreshSettings() {
        CoroutineScope(Dispatchers.IO).launch { ConfigCacheManager.INSTANCE.refresh(false) }
    }

    /** The request the network kind loads with: the first of its settings' requests. */
    fun getCurrentConfig(): AdRequest3? = ProviderFactory.INSTANCE.config
}
