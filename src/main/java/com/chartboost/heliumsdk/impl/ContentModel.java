/*
 * Turns one shape model into a tree node for the given drawable and layer.
 */
package com.chartboost.heliumsdk.impl;

/** A shape's model that makes the content drawing it on a layer. */
public interface ContentModel {
    TreeNode toContent(AnimationDrawable drawable, BaseLayer layer);
}
