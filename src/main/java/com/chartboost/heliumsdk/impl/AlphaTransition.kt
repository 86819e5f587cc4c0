/*
 * A Visibility transition that animates only View.ALPHA. Each change builds a new animator, and
 * the captured transition values are not used.
 */
package com.chartboost.heliumsdk.impl

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/** Fades a view in from [alpha] to opaque, and out from opaque to [alpha]. */
class AlphaTransition(private val alpha: Float) : Visibility() {
    override fun onAppear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha, 1f)

    /**
     * Starts from the view's current alpha rather than 1, so a fade-out begun mid-fade-in does not
     * jump. Example: with alpha 0.3, an opaque view fades from 1 to 0.3.
     */
    override fun onDisappear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, alpha)
}
