package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;

public interface ExpressionHostView {

    void handleAction(@NonNull String action);

    void updateState(@NonNull String state);

    @NonNull
    ExpressionResolver getExpressionResolver();

    @NonNull
    View getView();

    void bindContext(@NonNull BindingContext bindingContext, boolean rebind);
}
