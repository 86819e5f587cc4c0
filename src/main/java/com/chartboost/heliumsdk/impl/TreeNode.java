/*
 * A named node that can be linked to lists of precursor and successor nodes.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public interface TreeNode {
    String getName();

    void link(List<TreeNode> precursors, List<TreeNode> successors);
}
