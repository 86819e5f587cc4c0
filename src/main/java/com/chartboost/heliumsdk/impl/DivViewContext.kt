/*
 * Holds the action handler, error collectors and string-keyed state bindings for a div view.
 */
package com.chartboost.heliumsdk.impl

import java.util.Collections

internal class DivViewContext(
    val divActionHandler: DivActionHandler,
    val errorCollectors: DivErrorCollectors
) {

    /**
     * Each single call on this wrapper locks the map, but iterating over it still needs a manual
     * lock on the map.
     */
    val viewStates: MutableMap<String, DivStateBinding> = Collections.synchronizedMap(mutableMapOf())
}
