package com.chartboost.heliumsdk.impl;

/** What a host view is bound with: the view and the resolver of its expressions. */
public class BindingContext {
    public final ExpressionHostView view;
    public final ExpressionResolver resolver;

    public BindingContext(ExpressionHostView view, ExpressionResolver resolver) {
        this.view = view;
        this.resolver = resolver;
    }
}
