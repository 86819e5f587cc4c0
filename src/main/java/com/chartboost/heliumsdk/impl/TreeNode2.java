/*
 * Declares a node exposing its key, its child nodes, and items whose names match a predicate.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface TreeNode2 extends NodeElement, NodeContainer {
    FqNameKey getInfo();

    Collection<TreeItem> findItems(
            Function1<? super Name, Boolean> predicate
    );

    Collection<TreeNode2> getChildren();
}
