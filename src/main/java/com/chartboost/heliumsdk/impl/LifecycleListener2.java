/*
 * Lets one target type serve both Glide and this code's own callback types by bridging each pair
 * of overloads with default methods. A Glide Transition is wrapped as an AnimationLoader, and an
 * AnimationLoader is wrapped as a Transition. An implementation that overrides either
 * onResourceReady is therefore reached through both, but with neither overridden the two defaults
 * call each other. Size callbacks follow the same path: a Glide SizeReadyCallback is turned into a
 * TargetCallbacks.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * A target an image request loads into: it follows the lifecycle (start, stop, destroy), hears
 * the load's progress and gives the size it wants. It is a Glide target: Glide's size callbacks
 * and transitions are handed to the members that take this code's own (TargetCallbacks,
 * AnimationLoader). A target implements one of the two onResourceReady members.
 */
public interface LifecycleListener2<R> extends Target<R> {
    @Override
    void onStart();

    @Override
    void onStop();

    @Override
    void onDestroy();

    @Override
    void onLoadStarted(@Nullable Drawable placeholder);

    @Override
    void onLoadFailed(@Nullable Drawable errorDrawable);

    default void onResourceReady(@NonNull R resource, @Nullable AnimationLoader<? super R> transition) {
        onResourceReady(resource, transition == null ? null
                : (Transition<R>) (current, adapter) -> transition.encode(current, contextOf(adapter)));
    }

    /**
     * Returns the adapter as it is when it already is a TransitionContext. Otherwise it wraps the
     * adapter so each call goes straight through to it; the wrapper holds no state of its own.
     */
    private static AnimationLoader.TransitionContext contextOf(Transition.ViewAdapter adapter) {
        if (adapter instanceof AnimationLoader.TransitionContext) {
            return (AnimationLoader.TransitionContext) adapter;
        }
        return new AnimationLoader.TransitionContext() {
            @Override
            public android.view.View getView() {
                return adapter.getView();
            }

            @Nullable
            @Override
            public Drawable getCurrentDrawable() {
                return adapter.getCurrentDrawable();
            }

            @Override
            public void setDrawable(@Nullable Drawable drawable) {
                adapter.setDrawable(drawable);
            }
        };
    }

    @Override
    default void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        // Passing transitionContext to Glide's transition compiles only because a
        // TransitionContext is also a ViewAdapter, which is also why contextOf can hand such
        // adapters back unwrapped.
        onResourceReady(resource, transition == null ? null : new AnimationLoader<R>() {
            @Override
            public boolean encode(R current, AnimationLoader.TransitionContext transitionContext) {
                return transition.transition(current, transitionContext);
            }
        });
    }

    /** The resource with its transition given as a callback that takes it (RequestManager's view target). */
    default void onResourceReady(@NonNull R resource, @Nullable ResponseCallback<? super R> transition) {
        // With a null callback the resource goes nowhere, and this overload never calls the other
        // two.
        if (transition != null) {
            transition.accept(resource);
        }
    }

    @Override
    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull TargetCallbacks cb);

    void removeCallback(@NonNull TargetCallbacks cb);

    @Override
    default void getSize(@NonNull SizeReadyCallback cb) {
        // A callback that already is a TargetCallbacks is passed on as it is. Any other callback
        // is wrapped by a method reference, so the implementation receives a new object each time.
        getSize(cb instanceof TargetCallbacks ? (TargetCallbacks) cb : (TargetCallbacks) cb::onSizeReady);
    }

    @Override
    default void removeCallback(@NonNull SizeReadyCallback cb) {
        // A plain SizeReadyCallback was registered through a new wrapper in getSize that the
        // caller never holds, so no matching object can be removed and the call is ignored.
        if (cb instanceof TargetCallbacks) {
            removeCallback((TargetCallbacks) cb);
        }
    }

    @Override
    void setRequest(@Nullable Request request);

    @Override
    @Nullable
    Request getRequest();
}
