package com.chartboost.heliumsdk.impl;

/** Finds how to construct the objects of a type; a SortedMapFactory is made from it. */
public interface ConstructorProvider {
}
