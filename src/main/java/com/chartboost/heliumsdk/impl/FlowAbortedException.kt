package com.chartboost.heliumsdk.impl

import java.util.concurrent.CancellationException

/** Thrown by a collector that has all it needs, to stop the flow it collects from [owner]. */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
