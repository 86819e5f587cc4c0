/*
 * Holds only the successor-function interface used to walk a tree; the class itself cannot be
 * instantiated.
 */
package com.chartboost.heliumsdk.impl;

/** Walking a tree: how the next nodes are found from a node. */
public final class TreeTraversal {
    private TreeTraversal() {
    }

    /** Gives the nodes that follow a node. */
    public interface SuccessorFunction<N> {
        /**
         * An empty iterable means the node has no successors, so the walk goes no further from it.
         */
        Iterable<? extends N> successors(N node);
    }
}
