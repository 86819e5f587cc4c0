/*
 * A Visibility transition that animates scaleX and scaleY together when a view appears or
 * disappears.
 */
package com.chartboost.heliumsdk.impl

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/** Scales a view in from [scale] to its size, and out from its size to [scale]. */
class ChangeTransition(private val scale: Float) : Visibility() {
    /**
     * Appearing grows the view: with scale 0.5 it starts at half size and ends at full size.
     */
    override fun onAppear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = scaleAnimator(view, scale, 1.0f)

    /**
     * Disappearing shrinks the view from full size to scale; a scale of 0 shrinks it to a point.
     */
    override fun onDisappear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = scaleAnimator(view, 1.0f, scale)

    /**
     * One animator drives both axes, so the view scales uniformly about its pivot.
     */
    private fun scaleAnimator(view: View, from: Float, to: Float): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
        )
}
