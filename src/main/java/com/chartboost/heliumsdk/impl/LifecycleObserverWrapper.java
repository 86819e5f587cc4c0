package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.w.d.StringLoader;

/**
 * A wrapper for LifecycleEventListener that implements LifecycleEventObserver.
 */
public final class LifecycleObserverWrapper implements LifecycleEventObserver {
    public final LifecycleEventListener delegate;

    /**
     * Constructor for LifecycleObserverWrapper.
     *
     * @param delegate LifecycleEventListener instance to be wrapped.
     */
    public LifecycleObserverWrapper(LifecycleEventListener delegate) {
        Preconditions.checkParameterNotNull(delegate, StringDecoder2.decode(new byte[]{}, 32));
        this.delegate = delegate;
    }

    /**
     * Delegates the state change event to the wrapped LifecycleEventListener instance.
     *
     * @param source LifecycleOwner containing the lifecycle.
     * @param event  Event detected in the owner's lifecycle.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Preconditions.checkParameterNotNull(source, StringLoader.decode(new byte[]{}, 207));
        Preconditions.checkParameterNotNull(event, StringLoader.decode(new byte[]{}, 104));
        delegate.onStateChanged(source, event);
    }

    /**
     * Compares the LifecycleObserverWrapper instance to another object for equality.
     *
     * @param other Object to be compared.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LifecycleObserverWrapper)) return false;

        LifecycleObserverWrapper otherWrapper = (LifecycleObserverWrapper) other;
        return Preconditions.areEqual(delegate, otherWrapper.delegate);
    }

    /**
     * Returns the hash code of the LifecycleObserverWrapper instance.
     *
     * @return Hash code of the wrapped LifecycleEventListener instance.
     */
    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    /**
     * Returns a string representation of the LifecycleObserverWrapper instance.
     *
     * @return String representation including the wrapped LifecycleEventListener instance.
     */
    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 84) + delegate + ")";
    }
}
