package com.chartboost.heliumsdk.impl

/** Base of the tab providers registered with the main screen (QQ11I8). */
abstract class BaseTab : QO8Iu3007u300718I()
