/*
 * Watches two broadcast actions and display changes: register attaches one receiver and one
 * display listener, and unregister detaches those same instances. The receiver reports each action
 * to AppStateManager as a true or false secondary state, and the listener only logs the new state
 * of a changed display.
 */
package com.chartboost.heliumsdk.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.util.Log

internal class DisplayStateMonitor {
  /**
   * This stays null until register runs, so an earlier unregister skips the listener through the
   * safe call.
   */
  private var displayManager: DisplayManager? = null

  fun register(context: Context) {
    val filter = IntentFilter().apply {
      addAction(SdkStringDecoder.decode(byteArrayOf(), 127))
      addAction(SdkStringDecoder.decode(byteArrayOf(), 147))
    }
    ReceiverRegistry.registerReceiver(context, screenReceiver, filter)
    displayManager = context.getSystemService(SdkStringDecoder.decode(byteArrayOf(), 167)) as DisplayManager
    // Any failure here is swallowed, so register returns normally with the receiver already
    // registered.
    try {
      displayManager?.registerDisplayListener(displayListener, null)
    } catch (e: Throwable) {
    }
  }

  fun unregister(context: Context) {
    ReceiverRegistry.unregisterReceiver(context, screenReceiver)
    try {
      displayManager?.unregisterDisplayListener(displayListener)
    } catch (e: Throwable) {
    }
  }

  class ScreenStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
      when {
        // The first action posts true and the second posts false; a null intent or any other
        // action posts nothing.
        intent?.action == SdkStringDecoder.decode(byteArrayOf(), 127) -> AppStateManager.INSTANCE.postSecondaryState(true)
        intent?.action == SdkStringDecoder.decode(byteArrayOf(), 147) -> AppStateManager.INSTANCE.postSecondaryState(false)
      }
    }
  }

  /**
   * Both register and unregister pass this one instance, so the removal targets the registered
   * receiver.
   */
  private val screenReceiver = ScreenStateReceiver()

  private val displayListener =
    object : DisplayManager.DisplayListener {
      override fun onDisplayAdded(id: Int) {
      }

      override fun onDisplayRemoved(id: Int) {
      }

      override fun onDisplayChanged(id: Int) {
        // This is null when the display id no longer resolves, and the log then prints null.
        val state = displayManager?.getDisplay(id)?.state
        val tag = StringDecoder.decode(byteArrayOf(), 203)
        val builder = StringBuilder()
        StringBuilderAppender.appendDecoded(byteArrayOf(), 182, builder, id)
        Log.d(tag, builder.append(StringDecoder.decode(byteArrayOf(), 161)).append(state).toString())
      }
    }

  companion object {
    private val TAG = StringDecoder.decode(byteArrayOf(), 231)
  }
}
