package com.chartboost.heliumsdk.impl

/** What a node's next link holds once the node has been unlinked from its list. */
internal val REMOVED: Any = Any()
