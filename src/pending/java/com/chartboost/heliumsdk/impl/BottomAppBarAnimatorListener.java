/*
 * Animator listener tied to one BottomAppBar. Each animation start increments the bar's i8Qii8O0
 * field, and each animation end passes the bar to the static BottomAppBar.〇0iQ0〇I0QQ0 method.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    /**
     * Keeps the bar it was built with, and both callbacks act on that same instance.
     */
    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.〇0iQ0〇I0QQ0(this.bottomAppBar);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.i8Qii8O0++;
    }
}
