package com.chartboost.heliumsdk.impl

import android.graphics.Bitmap

/** A loaded image: its bitmap, null when there is none. */
class CachedBitmap(val bitmap: Bitmap?)
