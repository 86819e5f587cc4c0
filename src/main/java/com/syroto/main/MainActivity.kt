/*
 * Builds the app's main tabbed screen: setup records a startup event, parses a tab list into the
 * shared MainTabConfig, fills that config's map of tab specs by type, sets up an edge-to-edge
 * window, then links a TabLayout to a ViewPager through TabController. The parsed list and the
 * spec map are what `Q00Q〇〇1O` and updateTabVisibility read, so both must be filled before the
 * controller and visibility steps run. MainScreenTracker acts before the base onCreate and decides
 * in onSaveInstanceState whether saving proceeds.
 */
package com.syroto.main

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.chartboost.heliumsdk.impl.TabbedScreen
import com.chartboost.heliumsdk.impl.MainViewModel
import com.chartboost.heliumsdk.impl.NotificationPermissionService
import com.chartboost.heliumsdk.impl.IQiu3007u3007
import com.chartboost.heliumsdk.impl.BindingActivity
import com.chartboost.heliumsdk.impl.MainTabConfig
import com.chartboost.heliumsdk.impl.MainTabSpec
import com.chartboost.heliumsdk.impl.TabProviderRegistry
import com.chartboost.heliumsdk.impl.ServiceRouterLookup
import com.chartboost.heliumsdk.impl.MainTabList
import com.chartboost.heliumsdk.impl.MainScreenEventLog
import com.chartboost.heliumsdk.impl.i0iu3007I8OOu30071i
import com.chartboost.heliumsdk.impl.TabTitleStyle
import com.chartboost.heliumsdk.impl.iOiII1IQ
import com.chartboost.heliumsdk.impl.MainScreenBinding
import com.chartboost.heliumsdk.impl.TabController
import com.chartboost.heliumsdk.impl.TabRebuildObserver
import com.chartboost.heliumsdk.impl.MainScreenTracker
import com.w.d.StringLoader
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder

class MainActivity : BindingActivity<MainScreenBinding, MainViewModel>(), TabbedScreen {

    /**
     * Holds the intent's data URI as a string, replaced by onNewIntent; null when the intent
     * carries no data.
     */
    private var dataUrl: String? = null
    /**
     * Built lazily on first access in setupWindowAndTabs, after the binding exists; the third
     * argument is passed as false.
     */
    private val tabController by lazy { TabController(this, this, false) }

    override fun i8Qii8O0(): Int = com.cycling.journey.along.R.layout.z3t
    override fun i8IQIO1(): TabLayout = `OIiiIQ1〇I`().tabLayout
    override fun IiQ1Q8O(): ViewPager = `OIiiIQ1〇I`().viewPager
    /**
     * Null when MainTabConfig holds no parsed list; updateTabVisibility counts that as zero tabs.
     */
    override fun `Q00Q〇〇1O`(): List<MainTabSpec>? = MainTabConfig.`〇0iQ0〇I0QQ0`().`〇0iQ0〇I0QQ0`()

    companion object {
        @JvmField
        val defaultTag: String = i0iu3007I8OOu30071i.`〇0iQ0〇I0QQ0`(byteArrayOf(), 38)
    }

    /**
     * NewInstanceFactory creates MainViewModel through its no-argument constructor, and the
     * provider keeps that instance across configuration changes.
     */
    override fun `〇Oi1Q〇O0I1`() = ViewModelProvider(
        this,
        ViewModelProvider.NewInstanceFactory()
    )[MainViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the tracker sees the activity before the base class
        // creates it.
        MainScreenTracker.i8IQIO1(this)
        super.onCreate(savedInstanceState)
    }

    override fun `I8III〇`() {
        // Captured before setup runs; a launch without a data URI leaves dataUrl null.
        dataUrl = intent.data?.toString()
        setupWindowAndTabs()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only dataUrl changes here; tabs aren't rebuilt and getIntent still returns the launch
        // intent, since setIntent isn't called.
        dataUrl = intent?.data?.toString()
    }

    private fun setupWindowAndTabs() {
        val am = getSystemService(StringLoader.loadString(byteArrayOf(), 252)) as? ActivityManager
        // Lets each of this app's tasks show in Recents; a null manager skips this.
        am?.appTasks?.forEach { it.setExcludeFromRecents(false) }

        requestNotificationPermission()

        MainScreenEventLog.run {
            val values = i1IIOQQi81Q()
            values[StringLoader.loadString(byteArrayOf(), 198)] = StringLoader.loadString(byteArrayOf(), 13)
            values[StringLoader.loadString(byteArrayOf(), 19)] = StringLoader.loadString(byteArrayOf(), 220)
            `I8i8〇I0QOI〇`(`Qi0I1〇i11`(), values)
        }

        val tabConfig = MainTabConfig.`〇0iQ0〇I0QQ0`()
        val json = StringLoader.loadString(byteArrayOf(), 182)
        var parsed: MainTabList? = null
        // A parse failure is printed and leaves parsed null, so MainTabConfig gets null instead of
        // keeping an earlier list.
        try {
            val gson = GsonBuilder().create()
            parsed = gson.fromJson(json, MainTabList::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tabConfig.`I8i8〇I0QOI〇` = parsed

        // Index every registered tab spec by its type
        for ((_, entry) in TabProviderRegistry.IiQ1Q8O.value.`〇0iQ0〇I0QQ0`) {
            val content = entry.`I8i8〇I0QOI〇`
            // Entries whose content isn't a MainTabSpec are skipped; a later spec with the same
            // type overwrites an earlier one.
            if (content is MainTabSpec) {
                @Suppress("UNCHECKED_CAST")
                (tabConfig.`〇0iQ0〇I0QQ0`.value as MutableMap<Int, MainTabSpec>)[content.type] = content
            }
        }

        window.run {
            statusBarColor = android.graphics.Color.TRANSPARENT
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the transparent status
            // bar while keeping insets steady as bars show or hide.
            decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Cutout modes exist only from API 28; SHORT_EDGES lets the window extend into a
            // cutout on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.also {
                    it.layoutInDisplayCutoutMode =
                        android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // Set before the controller builds its tabs, so these values are in place when it does.
        TabTitleStyle.`〇0iQ0〇I0QQ0` = 12f
        TabTitleStyle.`I8i8〇I0QOI〇` = com.cycling.journey.along.R.color.bva

        // Keeps five pages on each side of the current one alive, so switching among up to eleven
        // tabs recreates none.
        `OIiiIQ1〇I`().viewPager.offscreenPageLimit = 5
        val controller = tabController
        // The selection listener is added before setupWithViewPager links the views, and the
        // controller's own `I8i8〇I0QOI〇` runs last.
        controller.`I8i8〇I0QOI〇`.i8IQIO1().addOnTabSelectedListener(controller.`Q00Q〇〇1O`)
        controller.`I8i8〇I0QOI〇`.i8IQIO1().setupWithViewPager(controller.`I8i8〇I0QOI〇`.IiQ1Q8O())
        controller.`I8i8〇I0QOI〇`()

        (ServiceRouterLookup.`〇0iQ0〇I0QQ0`(iOiII1IQ::class.java, "") as iOiII1IQ?)
            ?.`〇OQ11`()
            ?.observe(controller.`〇0iQ0〇I0QQ0`, TabRebuildObserver(controller))

        updateTabVisibility()
    }

    private fun updateTabVisibility() {
        // With a null list, no tabs or one tab, the strip is hidden and paging disabled; with
        // three specs, show is true.
        val show = (MainTabConfig.`〇0iQ0〇I0QQ0`().`〇0iQ0〇I0QQ0`()?.size ?: 0) > 1
        `OIiiIQ1〇I`().tabLayout.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        `OIiiIQ1〇I`().viewPager.setNoScroll(!show)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When the tracker returns true, super isn't called and nothing is saved.
        if (MainScreenTracker.IiQ1Q8O(this)) return
        super.onSaveInstanceState(outState)
    }

    override fun `I8i8〇I0QOI〇`() {}

    /**
     * Logs the selected position and the tab spec under a loaded tag, building the message in one
     * StringBuilder.
     */
    override fun `〇0iQ0〇I0QQ0`(position: Int, tab: MainTabSpec) {
        val tag = StringLoader.loadString(byteArrayOf(), 225)
        val builder = StringBuilder()
        IQiu3007u3007.`〇i888`(byteArrayOf(), 137, builder, position)
        Log.i(tag, builder.append(i0iu3007I8OOu30071i.`〇0iQ0〇I0QQ0`(byteArrayOf(), 147)).append(tab).toString())
    }

    private fun requestNotificationPermission() {
        // Returns early unless a NotificationPermissionService is registered, the device runs API
        // 33 or later, and notifications are currently off.
        if (ServiceRouterLookup.`〇0iQ0〇I0QQ0`(NotificationPermissionService::class.java, "") as NotificationPermissionService? == null) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val nm = getSystemService("notification") as NotificationManager
        if (nm.areNotificationsEnabled()) return
        @Suppress("DEPRECATION")
        requestPermissions(arrayOf<String>(), 101)
    }
}
