/*
 * type comes from the lazily created TabItem, so the first read of type or toString calls
 * createTabItem, and later reads reuse that item.
 */
package com.chartboost.heliumsdk.impl

/** A tab the main screen can show; its type is the id of the item it creates. */
abstract class MainTabSpec {
    abstract fun createTabItem(): TabItem

    val tabItem: TabItem by lazy { createTabItem() }

    val type: Int
        get() = tabItem.id

    override fun toString(): String = javaClass.simpleName + "(type=" + type + ")"
}
