/*
 * Keeps each Node's children: setChildren records a list, getChildren reads it back and may return
 * null, and DEFAULT is a shared DefaultChildListStore.
 */
package com.chartboost.heliumsdk.impl

/**
 * Stores the child list of a [Node].
 */
interface ChildListStore {
    /**
     * Sets the child list for a [Node].
     *
     * @param node The [Node] that contains children.
     * @param children A [List] of [Child] of the [Node].
     */
    fun setChildren(
        node: Node,
        children: List<Child>,
    )

    /**
     * Returns the child list for a [Node].
     *
     * @param node The [Node] that contains children.
     * @return A [List] of [Child] of the [Node].
     */
    fun getChildren(node: Node): List<Child>?

    companion object {
        val DEFAULT: ChildListStore = DefaultChildListStore()
    }
}
