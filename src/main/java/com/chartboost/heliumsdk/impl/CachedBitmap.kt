package com.chartboost.heliumsdk.impl

import android.graphics.Bitmap

/** A loaded image: its bitmap, null when there is none, and its encoded bytes when kept (a GIF's). */
class CachedBitmap @JvmOverloads constructor(val bitmap: Bitmap?, val data: ByteArray? = null)
