package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.behavior.SwipeDismissBehavior;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class SwipeDismissConfigurator {
    public SwipeDismissConfigurator(@NonNull final SwipeDismissBehavior<?> behavior) {
        behavior.Q00Q〇〇1O = SwipeDismissBehavior.I8i8〇I0QOI〇(0.0f, 0.1f, 1.0f);
        behavior.I〇Oi〇iOQOI = SwipeDismissBehavior.I8i8〇I0QOI〇(0.0f, 0.6f, 1.0f);
        behavior.IiQ1Q8O = 0;
    }
}
