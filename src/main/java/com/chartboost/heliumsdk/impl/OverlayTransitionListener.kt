/*
 * Hides the host view while a transition runs, shows a ghost view in an overlay instead, and
 * restores the host when the transition ends.
 */
package com.chartboost.heliumsdk.impl

import android.view.View
import android.view.ViewGroupOverlay

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

import com.cycling.journey.along.R

internal class OverlayTransitionListener(private val hostView: View, private val overlay: ViewGroupOverlay, private val ghostView: View) :
    TransitionListenerAdapter() {

    override fun onTransitionEnd(transition: Transition) {
        hostView.setTag(R.id.ayz, null)
        hostView.visibility = View.VISIBLE
        overlay.remove(ghostView)
        // Unregisters so the end handling runs only once.
        transition.removeListener(this)
    }

    override fun onTransitionPause(transition: Transition) {
        overlay.remove(ghostView)
    }

    override fun onTransitionResume(transition: Transition) {
        // Adds the ghost back only if a pause removed it, so it is never added twice.
        if (ghostView.parent == null) {
            overlay.add(ghostView)
        }
    }

    override fun onTransitionStart(transition: Transition) {
        hostView.visibility = View.INVISIBLE
    }
}
