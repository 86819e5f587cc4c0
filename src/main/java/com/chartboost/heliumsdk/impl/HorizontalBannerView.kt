package com.chartboost.heliumsdk.impl

import android.content.Context
import android.widget.FrameLayout

/** The view a banner ad is shown in. */
class HorizontalBannerView(context: Context) : FrameLayout(context)
