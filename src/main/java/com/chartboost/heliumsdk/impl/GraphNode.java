/*
 * Lets graph code walk a node's children through a nested Iterable wrapper.
 */
package com.chartboost.heliumsdk.impl;

/** A node of a graph, with its child nodes. */
public interface GraphNode {
    Children getChildNodes();

    /** A node's children. */
    interface Children {
        Iterable<GraphNode> asIterable();
    }
}
