package com.chartboost.heliumsdk.impl

import com.w.d.StringLoader
import kotlinx.coroutines.Job as CancellableJob

/**
 * Registry of handlers keyed by ID, with the following features:
 * - Handler registration and unregistration
 * - Priority-based handler selection
 * - Periodic cleanup of the registered handlers
 */
class DivHandlerRegistry private constructor() {
    companion object {
        // Cleanup interval in milliseconds (5 minutes)
        const val CLEANUP_INTERVAL_MS = 5 * 60 * 1000L
        val LOG_TAG: String = StringDecoder2.decode(byteArrayOf(), 68)

        private val sharedInstance: DivHandlerRegistry by lazy { DivHandlerRegistry() }

        val instance: DivHandlerRegistry
            get() = sharedInstance
    }

    // Track last cleanup time
    private var lastCleanupTime = 0L
    private var cleanupJob: CancellableJob? = null

    /**
     * Map to store handlers with their IDs for quick lookup
     */
    private val handlerMap: MutableMap<Int, BaseFeature> by lazy { mutableMapOf() }

    init {
        // Register default handlers
        registerHandler(Div1())
        registerHandler(Div2())
        registerHandler(Div3())
        registerHandler(Div4())
        registerHandler(Div5())
        registerHandler(Div6())
        registerHandler(Div7())
        registerHandler(Div8())
    }

    /**
     * Adds a handler to the registry
     * @param id The unique identifier of the handler
     * @param handler The handler to add
     */
    fun putHandler(id: Int, handler: BaseFeature) {
        handlerMap[id] = handler
    }

    /**
     * Registers a new handler in the registry under the ID from its settings
     * @param handler The handler to register
     */
    fun registerHandler(handler: BaseFeature) {
        val handlerId = handler.settings.selection
        putHandler(handlerId, handler)
    }

    /**
     * Unregisters a handler from the registry
     * @param id The ID of the handler to unregister
     */
    fun unregisterHandler(id: Int) {
        handlerMap.remove(id)
    }

    /**
     * Gets all active handlers of type 1 sorted by priority
     * @return List of handlers with highest priority handlers first
     */
    fun getEnabledHandlers(): List<BaseFeature> {
        return handlerMap.values
            .filter { it.isActive() && it.settings.type == 1 }
            .sortedByDescending { it.priority }
    }

    /**
     * Gets a specific handler by ID
     * @param id The ID of the handler to retrieve
     * @return The handler if found, null otherwise
     */
    fun getHandler(id: Int): BaseFeature? = handlerMap[id]

    /**
     * Gets the information of a specific handler
     * @param id The ID of the handler
     * @return SettingsItem if handler exists, null otherwise
     */
    fun getHandlerInfo(id: Int): SettingsItem? = getHandler(id)?.settings

    /**
     * Gets the ID of the handler with the highest priority
     * @return The ID of the highest priority handler, or -1 if no handlers are available
     */
    fun getTopPriorityId(): Int {
        return getEnabledHandlers().let { priorityList ->
            if (priorityList.isEmpty()) {
                -1
            } else {
                val highestPriority = priorityList.first().priority
                priorityList.takeWhile { it.priority == highestPriority }
                    .minBy { it.settings.selection }
                    .settings.selection
            }
        }
    }

    /**
     * Runs the cleanup of all registered handlers.
     * To avoid unnecessary work, only runs if more than 5 minutes have passed since the last run.
     */
    fun cleanupExpiredHandlers() {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastCleanup = currentTime - lastCleanupTime
        val shouldCleanup = timeSinceLastCleanup > CLEANUP_INTERVAL_MS

        WorkerScheduler.log(
            this,
            StringDecoder2.decode(byteArrayOf(), 28) +
                "${timeSinceLastCleanup}" + StringLoader.loadString(byteArrayOf(), 66) + "$shouldCleanup")

        if (shouldCleanup) {
            lastCleanupTime = currentTime
            cleanupJob?.cancel()
            cleanupJob = CoroutineRunner.launch { handlerMap.values.forEach { it.cleanup() } }

        }
    }
}
