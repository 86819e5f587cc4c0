package com.chartboost.heliumsdk.impl

/** Base of the tab providers registered with the main screen (QQ11I8). */
abstract class BaseTab : MainTabSpec()
