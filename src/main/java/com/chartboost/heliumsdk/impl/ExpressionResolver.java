package com.chartboost.heliumsdk.impl;

/** Resolves the expressions of a div against its variables. */
public interface ExpressionResolver {
}
