/*
 * Appearing and disappearing build the same animator, so in both cases the view moves from start
 * toward end and the movement is not reversed.
 */
package com.chartboost.heliumsdk.impl

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/**
 * Moves a view across its own height, from [start] to [end] (fractions from -1 to 1), as it comes
 * in or goes out.
 */
class RangeTransition(private val start: Float, private val end: Float) : Visibility() {
    override fun onAppear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = slide(view)

    override fun onDisappear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = slide(view)

    private fun slide(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, start * view.height, end * view.height)
}
