package com.chartboost.heliumsdk.impl

/** The callback a bridge command answers the page with: (key, JSON result). */
typealias CommandResultCallback<P1, P2, R> = (P1, P2) -> R
