/*
 * Gives Div1 to Div5 one base: a type-1 settings item tagged only with the feature's number, an
 * empty group, and a search that never matches; Div6 to Div8 alias existing classes.
 */
package com.chartboost.heliumsdk.impl

/**
 * The handler registry's default features. Div6-Div8 are the code's cards of SettingsItem types 6-8
 * (each registered under its settings' selection); the numbers no card answers stay plain cards
 * of type 1, registered under their number, with no actions.
 */
abstract class DivFeature(private val id: Int) : BaseFeature() {
    override fun createSettingsItem(): SettingsItem =
        SettingsItem(SettingsItem.TYPE_1, "", "", "", "", "", "", "", "").also { it.selection = id }

    override fun createSettingsGroup(): SettingsGroup = SettingsGroup("", "", emptyList())

    override suspend fun onSearchInput(input: Any?): Boolean = false
}

class Div1 : DivFeature(1)
class Div2 : DivFeature(2)
class Div3 : DivFeature(3)
class Div4 : DivFeature(4)
class Div5 : DivFeature(5)
typealias Div6 = CacheClearSection
typealias Div7 = TaskFeature
typealias Div8 = ExtensionHandler4
