package com.chartboost.heliumsdk.impl

import java.util.concurrent.CancellationException

internal interface CancellableJob2 : CancellableJob {
    fun getCancellationException2(): CancellationException?
}
