package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CoroutineScope

/** The application-wide coroutine scope ([AppScope]) under the name the Adjust start-up uses. */
object HliAppScope : CoroutineScope by AppScope.INSTANCE.scope
