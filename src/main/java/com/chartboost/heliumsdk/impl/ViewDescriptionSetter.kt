/*
 * Function that binds a description string to a view, together with the accessibility hint
 * evaluated against the resolver. When the holder has no hint, null is passed instead.
 */
package com.chartboost.heliumsdk.impl

import android.view.View

internal class ViewDescriptionSetter(
  private val view: View,
  private val holder: AccessibilityHint,
  private val context: ExpressionResolver
) : (String) -> Unit {
  override fun invoke(description: String) {
    ViewBinder.bind(view, description, holder.hint?.evaluate(context))
  }
}
