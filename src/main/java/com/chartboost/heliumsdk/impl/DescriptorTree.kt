/*
 * Tree node holding a descriptor, its parent and its children, which are kept both as a list and
 * as a map by Item.
 */
package com.chartboost.heliumsdk.impl

/**
 * Wrapper around [ActionTargetProvider]s which enables traversing the descriptors hierarchy
 */
class DescriptorTree(val parent: DescriptorTree?,
                     val descriptor: ActionTargetProvider,
                     val children: List<ChildDescriptor>,
                     val childrenByKey: Map<Item, ChildDescriptor>) {
    /**
     * Compares with ==, walking up through parents; returns false once the root is passed without
     * a match.
     */
    fun contains(descriptor: ActionTargetProvider): Boolean = (this.descriptor == descriptor) || (parent?.contains(descriptor) ?: false)

    companion object {

    }
}
