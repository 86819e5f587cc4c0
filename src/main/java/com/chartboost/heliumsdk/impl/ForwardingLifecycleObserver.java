package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.w.d.StringLoader;

/**
 * Implementation of [DefaultLifecycleObserver] which forwards all call to provided [delegate].
 */
public final class ForwardingLifecycleObserver implements DefaultLifecycleObserver {

    public final LifecycleCallbacks delegate;

    public ForwardingLifecycleObserver(LifecycleCallbacks delegate) {
        ArgumentChecks.checkNotNull(delegate, StringDecoder2.decode(new byte[]{}, 152));
        this.delegate = delegate;
    }

    /**
     * Called when the component containing the [LifecycleOwner] is created.
     *
     * @param owner The component, as a [LifecycleOwner].
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        ArgumentChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 27));
        delegate.onCreate(owner);
    }

    /**
     * Called when the component containing the [LifecycleOwner] is destroyed.
     *
     * @param owner The component, as a [LifecycleOwner].
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        ArgumentChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 248));
        delegate.onDestroy(owner);
    }

    /**
     * Called when the component containing the [LifecycleOwner] is paused.
     *
     * @param owner The component, as a [LifecycleOwner].
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        ArgumentChecks.checkNotNull(owner, StringDecoder2.decode(new byte[]{}, 25));
        delegate.onPause(owner);
    }

    /**
     * Called when the component containing the [LifecycleOwner] is resumed.
     *
     * @param owner The component, as a [LifecycleOwner].
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        ArgumentChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 57));
        delegate.onResume(owner);
    }

    /**
     * Called when the component containing the [LifecycleOwner] is started.
     *
     * @param owner The component, as a [LifecycleOwner].
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        ArgumentChecks.checkNotNull(owner, StringDecoder2.decode(new byte[]{}, 89));
        delegate.onStart(owner);
    }

    /**
     * Called when the component containing the [LifecycleOwner] is stopped.
     *
     * @param owner The component, as a [LifecycleOwner].
     */
    @Override
    public void onStop(LifecycleOwner owner) {
        ArgumentChecks.checkNotNull(owner, StringDecoder2.decode(new byte[]{}, 249));
        delegate.onStop(owner);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForwardingLifecycleObserver)) return false;

        ForwardingLifecycleObserver it = (ForwardingLifecycleObserver) other;
        if (!ArgumentChecks.areEqual(delegate, it.delegate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return StringLoader.loadString(new byte[]{}, 99) + delegate + ")";
    }
}
