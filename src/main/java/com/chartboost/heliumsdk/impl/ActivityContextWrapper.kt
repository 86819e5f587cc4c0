/*
 * Presents an arbitrary Context as an Activity. Construction attaches the wrapped context through
 * reflection. Resources, assets, the package manager, system services and the application context
 * are then read straight from that context. The window comes from the activity that
 * ActivityLifecycleTracker reports as current, or from the Activity's own window when none is
 * reported. The companion's static, mutable current field can hold one instance, and with it the
 * wrapped context.
 */
package com.chartboost.heliumsdk.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import android.view.Window
import android.view.WindowManager
import com.w.d.StringLoader

/**
 * An [Activity] that hands its context calls on to the wrapped [context].
 */
class ActivityContextWrapper(val context: Context) : Activity() {

    companion object {
        private val logTag = StringDecoder.decode(byteArrayOf(), 186)

        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var current: ActivityContextWrapper? = null
    }

    init {
        try {
            // attachBaseContext catches and logs its own reflection failures, so this catch only
            // guards against anything else it throws.
            attachBaseContext(context)
        } catch (ignored: Exception) {
        }
    }

    @SuppressLint("DiscouragedPrivateApi")
    public override fun attachBaseContext(newBase: Context?) {
        // Store the given context in a private ContextWrapper field via reflection
        try {
            // Each reflective write sits in its own try, so a failure on the context field still
            // lets the application field be attempted; either failure is only logged.
            val contextField = ContextWrapper::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), 35))
            contextField.isAccessible = true
            contextField[this] = newBase
        } catch (e: Throwable) {
            Log.w(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 138), e)
        }

        // Store the context's Application in a private Activity field via reflection
        try {
            val applicationField = Activity::class.java.getDeclaredField(StringLoader.decode(byteArrayOf(), 213))
            applicationField.isAccessible = true
            // The safe cast stores null when applicationContext is not an Application, instead of
            // throwing.
            applicationField[this] = (newBase?.applicationContext as? Application)
        } catch (e: Throwable) {
            Log.w(StringLoader.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 94), e)
        }
    }

    // Configuration overrides are ignored
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {

    }

    override fun getWindow(): Window? {
        val activity = ActivityLifecycleTracker.getInstance().getCurrentActivity()?.window

        return if (activity != null) {
            // Return the current activity's Window instead
            activity
        } else {
            // Fallback in the event no activity was found
            super.getWindow()
        }
    }

    override fun getWindowManager(): WindowManager {
        return context.getSystemService(StringDecoder.decode(byteArrayOf(), 89)) as WindowManager
    }

    /**
     * Every service lookup goes to the wrapped context rather than to the Activity's own
     * implementation.
     */
    override fun getSystemService(name: String): Any {
        return context.getSystemService(name)
    }

    override fun getBaseContext(): Context {
        // The superclass result is discarded; the wrapped context is returned in every case.
        super.getBaseContext()

        return context
    }

    override fun setTheme(theme: Resources.Theme?) {
        super.setTheme(theme)
    }

    override fun getTheme(): Resources.Theme? {
        return super.getTheme()
    }

    override fun getApplicationContext(): Context {
        return context.applicationContext
    }

    override fun getResources(): Resources {
        return context.resources
    }

    override fun getAssets(): AssetManager {
        return context.assets
    }

    override fun getPackageManager(): PackageManager {
        return context.packageManager
    }
}
