package com.chartboost.heliumsdk.impl;

public final class ChildrenSuccessor<N> implements TreeTraversal.SuccessorFunction {
  public static final ChildrenSuccessor INSTANCE = new ChildrenSuccessor<>();

  /**
   * Returns the child nodes of the given node.
   */
  @Override
  public Iterable successors(Object node) {
    return ((GraphNode) node).getChildNodes().asIterable();
  }
}
