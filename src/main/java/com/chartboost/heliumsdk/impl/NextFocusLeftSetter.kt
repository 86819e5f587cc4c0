package com.chartboost.heliumsdk.impl

import android.view.View

/**
 * This updater lambda will update the given View's `nextFocusLeftId` property.
 */
internal class NextFocusLeftSetter(private val view: View, private val idResolver: IdResolver) :
    (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        view.nextFocusLeftId = idResolver.resolve(value as String)
    }
}
