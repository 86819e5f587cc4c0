/*
 * A named content that yields a Path and is given the TreeNode lists before and after it.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Path;

import java.util.List;

/** A shape's content that gives a path, told of the contents drawn before and after it. */
public interface PathContent {
    String getName();

    void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter);

    Path getPath();
}
