/*
 * A single-method callback, so a lambda can serve as the handler.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import java.util.List;

/** Runs the actions a view of a div is bound to, for the given trigger ("long_click" ...). */
public interface ActionHandler {
    /**
     * The list is raw, so an implementation casts each element to the action type it expects.
     */
    void handleAction(ShapeProvider divView, View target, List actions, String trigger);
}
