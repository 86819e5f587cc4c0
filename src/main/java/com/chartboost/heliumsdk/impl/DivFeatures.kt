package com.chartboost.heliumsdk.impl

/** The handler registry's default features: plain cards of type 1, registered under their number, with no actions. */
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
class Div6 : DivFeature(6)
class Div7 : DivFeature(7)
class Div8 : DivFeature(8)
