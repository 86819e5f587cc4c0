/*
 * Sets up a Material SwipeDismissBehavior when constructed. Fading starts after 10% of the view
 * width is swiped and completes at 60%, and only start-to-end swipes dismiss.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.behavior.SwipeDismissBehavior;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class SwipeDismissConfigurator {
    public SwipeDismissConfigurator(@NonNull final SwipeDismissBehavior<?> behavior) {
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }
}
