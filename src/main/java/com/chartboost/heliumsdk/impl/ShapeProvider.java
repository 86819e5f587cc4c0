package com.chartboost.heliumsdk.impl;

/** The view a div is shown in, as the action handlers, bitmap targets and view scopes take it. */
public interface ShapeProvider {
}
