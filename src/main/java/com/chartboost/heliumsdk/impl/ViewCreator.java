/*
 * Untyped view factory: all three arguments and the result are plain Objects.
 */
package com.chartboost.heliumsdk.impl;

/** Makes a view from a context, the kind of view and its spec. */
public interface ViewCreator {
    Object createView(Object context, Object viewKindId, Object viewSpec);
}
