package com.chartboost.heliumsdk.impl;

/** The state a Div view is bound to, kept by path in its DivViewContext. */
public interface DivStateBinding {
}
