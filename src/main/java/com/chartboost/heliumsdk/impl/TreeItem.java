package com.chartboost.heliumsdk.impl;

/** An item a tree node holds, found by its name. */
public interface TreeItem {
}
