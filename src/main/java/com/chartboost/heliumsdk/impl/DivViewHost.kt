package com.chartboost.heliumsdk.impl

/** The view a div is shown in, as GifBitmapTarget takes it: a [ShapeProvider]. */
interface DivViewHost : ShapeProvider
