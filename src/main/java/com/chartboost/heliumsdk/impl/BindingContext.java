package com.chartboost.heliumsdk.impl;

/** What a host view is bound with (ExpressionHostView.bindContext). */
public class BindingContext {
}
