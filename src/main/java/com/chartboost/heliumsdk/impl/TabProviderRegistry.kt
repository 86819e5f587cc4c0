/*
 * Keeps one instance per provider class, keyed by class name, in insertion order. Registering
 * another instance of the same class replaces the stored one but keeps its original position. The
 * shared registry is built lazily, registering seven providers, the first time IiQ1Q8O's value is
 * read.
 */
package com.chartboost.heliumsdk.impl

/** Registry of the main screen's tab providers, by class name; MainActivity indexes them by type. */
class TabProviderRegistry {
    class Entry(@JvmField val `I8i8〇I0QOI〇`: Any)

    val `〇0iQ0〇I0QQ0`: MutableMap<String, Entry> = LinkedHashMap()

    fun register(content: Any) {
        `〇0iQ0〇I0QQ0`[content.javaClass.name] = Entry(content)
    }

    companion object {
        @JvmField
        val IiQ1Q8O: Lazy<TabProviderRegistry> = lazy {
            TabProviderRegistry().apply {
                register(HomeTabProvider2())
                register(HomeTabFactory())
                register(CleanEntryProvider())
                register(RecoverTabItemProvider())
                register(CleanTabItemProvider())
                register(HomeTabProvider())
                register(CalendarPlanTab())
            }
        }
    }
}
