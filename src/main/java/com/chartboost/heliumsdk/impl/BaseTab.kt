package com.chartboost.heliumsdk.impl

/** Base of the tab providers registered with the main screen (TabProviderRegistry). */
abstract class BaseTab : MainTabSpec()
