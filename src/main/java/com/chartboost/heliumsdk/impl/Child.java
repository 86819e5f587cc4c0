package com.chartboost.heliumsdk.impl;

/** A child of a node, kept in a ChildListStore. */
public interface Child {
}
