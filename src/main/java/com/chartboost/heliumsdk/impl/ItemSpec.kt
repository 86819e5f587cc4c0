package com.chartboost.heliumsdk.impl

/** The spec of one background item of a view, built by an [ItemUpdater]. */
interface ItemSpec
