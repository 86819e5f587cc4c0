/*
 * Fans analytics calls out to registered AnalyticsTracker listeners from a coroutine scope that
 * runs one block at a time, so deliveries happen off the caller's thread and in launch order.
 * Event calls first build an ArrayMap from the caller's params plus device info. They hand that
 * map synchronously to each config repo entry, then launch delivery to the listeners under the
 * read lock. Adding or removing a listener takes the write lock, so the list is not changed while
 * a delivery iterates it. The flags are plain state with getters and setters, and none of the
 * dispatch paths here read them.
 */
package com.chartboost.heliumsdk.impl

import android.util.Log
import androidx.collection.ArrayMap
import com.w.d.StringLoader
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class EventDispatcher private constructor() : AnalyticsTracker {

    /**
     * limitedParallelism(1) serializes launched blocks on Default; SupervisorJob keeps one failed
     * launch from cancelling the scope, so later events still dispatch.
     */
    private val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())
    private var initialized: Boolean = false
    private var enabled: Boolean = true
    private var active: Boolean = false
    private val listeners = ArrayList<AnalyticsTracker>()
    private val lock = ReentrantReadWriteLock()

    fun isEnabled() = enabled
    fun isActive() = active
    /**
     * Returns the live list itself, so callers that read or change it bypass the lock.
     */
    fun getListeners() = listeners

    override fun onLevelChanged(level: Int) {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try {
                        it.onLevelChanged(level)
                    } catch (e: Exception) {
                        // Each listener's exception is caught, so one failing listener does not
                        // stop delivery to the rest.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun removeListener(listener: AnalyticsTracker) {
        // Read holds must be released before the write lock can be taken; they are restored afterwards.
        val readLock = lock.readLock()
        // If this thread already holds the write lock, the reentrant write lock is simply
        // reacquired and nothing is released; otherwise two nested read holds give readCount 2,
        // meaning two unlocks now and two relocks in finally.
        val readCount = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
        repeat(readCount) { readLock.unlock() }
        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            listeners.remove(listener)
        } finally {
            // Read holds are retaken before the write lock is released, a downgrade
            // ReentrantReadWriteLock allows, so no other writer can slip in between.
            repeat(readCount) { readLock.lock() }
            writeLock.unlock()
        }
    }

    override fun trackEvent(category: String, action: String, label: String, params: Map<String, Any>) {
        ArrayMap<String, Any>().apply {
            putAll(params)
            // Device info is added after params, so a device-info key overwrites a caller param of
            // the same name; the two decoded keys then overwrite both.
            putAll(DeviceInfoHelper2.INSTANCE.getAllDeviceInfo())
            this[StringDecoder.decode(byteArrayOf(), 103)] = action
            this[StringLoader.decode(byteArrayOf(), 222)] = label
            // Config repo entries get the same map synchronously, before the asynchronous listener
            // delivery, so any changes they make reach the listeners.
            Injector.getInstance().getConfigRepo().forEach {
                it.onTrackEvent(category, action, label, this)
            }
            scope.launch {
                lock.read {
                    listeners.forEach {
                        try {
                            it.trackEvent(category, action, label, this@apply)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Clearing after the last listener means a listener that keeps the map
                    // reference later sees it empty.
                    this@apply.clear()
                }
            }
        }
    }

    override fun onLevelSet(level: Int) {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try {
                        it.onLevelSet(level)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun setInitialized(value: Boolean) {
        initialized = value
    }

    override fun onLevelUpdated(level: Int) {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try {
                        it.onLevelUpdated(level)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun addListener(listener: AnalyticsTracker) {
        // Read holds must be released before the write lock can be taken; they are restored afterwards.
        val readLock = lock.readLock()
        val readCount = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
        repeat(readCount) { readLock.unlock() }
        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            // A duplicate is ignored; the early return still runs finally, so the caller's read
            // holds are restored.
            if (listeners.contains(listener)) return
            listeners.add(listener)
        } finally {
            repeat(readCount) { readLock.lock() }
            writeLock.unlock()
        }
    }

    override fun flush() {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try {
                        // Flush failures are swallowed silently, unlike the other paths, which
                        // print the stack trace.
                        it.flush()
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
        }
    }

    fun setActive(value: Boolean) {
        active = value
    }

    fun isInitialized() = initialized

    fun logEvent(action: String, label: String, params: Map<String, String>) {
        // The arguments shift: action becomes the category, label becomes the action, and a
        // decoded constant becomes the label.
        trackEvent(action, label, StringDecoder.decode(byteArrayOf(), 66), params)
    }

    override fun send(eventName: String) {
        val params = DeviceInfoHelper2.INSTANCE.getAllDeviceInfo()
        ArrayMap<String, Any>().apply {
            putAll(params)
            // The event type is chosen by whether eventName starts with a decoded prefix.
            val type = if (eventName.startsWith(StringDecoder.decode(byteArrayOf(), 6))) {
                StringDecoder.decode(byteArrayOf(), 74)
            } else {
                StringLoader.decode(byteArrayOf(), 255)
            }

            Injector.getInstance().getConfigRepo().forEach {
                it.onTrackEvent(eventName, type, StringLoader.decode(byteArrayOf(), 37), this)
            }

            scope.launch {
                lock.read {
                    listeners.forEach {
                        try {
                            // Listeners receive a different decoded label from the one config repo
                            // entries got above.
                            it.trackEvent(eventName, type, StringDecoder.decode(byteArrayOf(), 76), this@apply)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    this@apply.clear()
                }
            }
        }
    }

    fun setEnabled(value: Boolean) {
        enabled = value
        Log.i(StringLoader.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 39) + value)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so only one instance is created even on
         * concurrent first access.
         */
        @JvmStatic
        val instance: EventDispatcher by lazy { EventDispatcher() }

        fun getInstanceLazy(): EventDispatcher = instance
    }
}
