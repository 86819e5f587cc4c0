/*
 * Maps each node to its child list in a WeakHashMap, so an entry disappears once nothing else
 * holds the node; both calls lock the store.
 */
package com.chartboost.heliumsdk.impl

import java.util.WeakHashMap

/** Keeps each node's children for as long as the node itself is kept. */
internal class DefaultChildListStore : ChildListStore {
    private val children = WeakHashMap<Node, List<Child>>()

    @Synchronized
    override fun setChildren(node: Node, children: List<Child>) {
        this.children[node] = children
    }

    /**
     * Returns null when the node was never set or its entry has been cleared.
     */
    @Synchronized
    override fun getChildren(node: Node): List<Child>? = children[node]
}
