package com.chartboost.heliumsdk.impl

/** One tab of the main screen: its id (the tab type), title, icon and the route of its page. */
class TabItem(
    val id: Int,
    val tag: String,
    val showClickEffect: String,
    val name: String,
    val title: String,
    val icon: Int,
    val jumpType: Int,
    val jumpContent: String
)
