package com.chartboost.heliumsdk.impl;

/** The view a div with tooltips is shown in. */
public interface Div2View {
}
