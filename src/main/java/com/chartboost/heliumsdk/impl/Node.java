package com.chartboost.heliumsdk.impl;

/** A node whose children a ChildListStore keeps. */
public interface Node {
}
