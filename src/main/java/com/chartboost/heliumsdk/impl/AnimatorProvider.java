/*
 * Lets item animations implement createAnimators, and answers BaseAnimation's animators by
 * delegating to it, so the adapter library receives exactly the animators made for the given item
 * view.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

/** An item animation of the lists (BaseRecyclerViewAdapterHelper's BaseAnimation under the name the app's animations implement). */
public interface AnimatorProvider extends BaseAnimation {
    Animator[] createAnimators(View view);

    @Override
    default Animator[] animators(View view) {
        return createAnimators(view);
    }
}
