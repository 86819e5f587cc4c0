/*
 * Finds a storage item whose subtitle matches a search string, remembers it, and later deletes it
 * as one cleanup step. findAndShowCache sets the shared cachedPage reference. clearCache reads
 * that reference, then empties it. clearCache turns the freed amount into text for the settings
 * item's suffix and tooltip. createSettingsGroup builds three named steps, and each ends with a
 * 700 ms pause.
 */
package com.chartboost.heliumsdk.impl

import android.graphics.Color
import android.util.Log
import androidx.fragment.app.Fragment
import com.cycling.journey.along.R
import com.chartboost.heliumsdk.impl.AppResourcesKt.getString3
import com.chartboost.heliumsdk.impl.StringDecoder.decode
import com.w.d.StringLoader
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CacheClearSection : BaseFeature() {

    companion object {
        @JvmField
        val logTag = StringLoader.loadString(byteArrayOf(), 126)
    }
    val currentPage: ItemInfo?
        get() = cachedPage.get()

    /**
     * findAndShowCache sets this value and clearCache reads it. clearCache then resets it to null.
     */
    private val cachedPage = AtomicReference<ItemInfo?>()
    override suspend fun onSearchInput(input: Any?): Boolean {
        Log.i(
            decode(
                byteArrayOf(),
                83
            ), decode(byteArrayOf(), 225) + input
        )
        val sq = input as? String
        // Non-string, null or empty input returns false without scanning storage.
        if (sq.isNullOrEmpty()) return false
        return findAndShowCache(sq)
    }


    override fun createFragment(callback: ResultCallback<Fragment, Boolean, Boolean>): Fragment? {
        val fragment = FragmentFactory(decode(byteArrayOf(), 65)).create()
        // Returns null unless the factory produces a CleanupFragment, so the callback is attached
        // only to that type.
        when (fragment) {
            is CleanupFragment -> {
                fragment.setCallback(callback)
            }

            else -> return null
        }
        return fragment
    }

    private suspend fun findAndShowCache(pred: String) = withContext(DispatcherHolder.IO) {
        // Only the first match is kept. Later items with the same subtitle are ignored.
        val future = MediaFileScanner.INSTANCE.scanExternalStorage().firstOrNull { it.subtitle == pred }
        if (future != null) {
            cachedPage.set(future)
            // The description is set when the item is found, before anything is deleted.
            settingsItem.description = "${future.titleValue}${
                AppState2.application.resources.getString(R.string.ejz)
            }"
            true
        } else {
            false
        }
    }

    private suspend fun clearCache() {
        withContext(DispatcherHolder.IO) {
            val future = cachedPage.get()
            var result = 0L
            // The total grows only when an item is remembered and the delete reports success.
            // Otherwise it stays 0. For example, a deleted item with durationValue 2048 gives
            // result 2048.
            if (future != null && FileUtils.INSTANCE.delete(future.labelValue)) result += future.durationValue
            // This is reset whether or not deletion succeeded, so a repeat clear without a new
            // search deletes nothing.
            cachedPage.set(null)
            val sizeFormatted = FileUtils.INSTANCE.formatSize(result)


            // The formatted size fills the resource template, and the same size string is passed
            // to colorAll.
            val longFormNotFormatted = String.format(
                getString3(
                    R.string.lha
                ), sizeFormatted
            )
            settingsItem.suffix = getString3(R.string.olm)
            settingsItem.tooltip =
                SpanHelper.INSTANCE.colorAll(
                    longFormNotFormatted,
                    listOf(sizeFormatted).toTypedArray(),
                    Color.parseColor(StringLoader.loadString(byteArrayOf(), 153))
                )
        }
    }

    override fun createSettingsItem(): SettingsItem {
        val settings = SettingsItem(
            6,
            decode(byteArrayOf(), 38),
            getString3(R.string.s3z),
            "",
            getString3(R.string.u5s),
            getString3(R.string.ktn),
            SpanHelper.INSTANCE.colorAll(
                getString3(R.string.tdg),
                listOf(getString3(R.string.b1l)).toTypedArray(),
                Color.parseColor(StringLoader.loadString(byteArrayOf(), 231))
            ),
            getString3(R.string.n6q),
            getString3(R.string.dtl)
        )
        settings.selection = 20
        settings.color = getString3(R.string.kvg)
        return settings
    }

    override fun createSettingsGroup(): SettingsGroup {
        val clearActions = mutableListOf<NamedPredicate>()
        clearActions.add(NamedPredicate(getString3(R.string.add)) {
            // The first step kills background processes and always reports success.
            UsageTracker.instance.killAllBackgroundProcesses()
            delay(700)
            true
        })
        clearActions.add(NamedPredicate(getString3(R.string.m4p)) {
            // The second step reports true even when nothing was deleted.
            clearCache()
            delay(700)
            true
        })

        // The third step only waits, then succeeds.
        clearActions.add(NamedPredicate(getString3(R.string.en2)) {
            delay(700)
            true
        })

        return SettingsGroup(getString3(R.string.j1r), "", clearActions)
    }
}
