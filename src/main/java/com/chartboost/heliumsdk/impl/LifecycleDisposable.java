/*
 * Keeps a disposed flag that follows a lifecycle owner. The constructor registers an inner
 * listener on the owner's Lifecycle. That listener disposes on ON_DESTROY and re-arms the flag on
 * ON_CREATE, so the same instance can cycle as the owner is destroyed and created again. The flag
 * is held twice: an AtomicBoolean decides each transition without races, and an ObservableBoolean
 * lets data-bound views watch it. The observable copy changes only after the atomic transition
 * succeeds.
 */
package com.chartboost.heliumsdk.impl;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.w.d.StringLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A [Disposable] that disposes itself according to [lifecycle].
 */
public final class LifecycleDisposable implements Disposable2 {
    /**
     * Source of truth for the disposed state; compareAndSet on it picks the single caller that
     * performs each transition.
     */
    public final AtomicBoolean disposed;
    /**
     * Mirror of disposed for observers; it is written only after a winning compareAndSet, so
     * observers see one change per transition.
     */
    public final ObservableBoolean disposedState;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner) {
        NullChecks.checkNotNull(lifecycleOwner, StringDecoder2.decode(new byte[]{}, 161));
        this.disposed = new AtomicBoolean(false);
        this.disposedState = new ObservableBoolean(false);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        NullChecks.checkExpressionNotNull(lifecycle, StringDecoder2.decode(new byte[]{}, 108));
        LifecycleStateObserver stateObserver = new LifecycleStateObserver();
        NullChecks.checkNotNull(lifecycle, StringLoader.loadString(new byte[]{}, 228));
        NullChecks.checkNotNull(stateObserver, StringDecoder2.decode(new byte[]{}, 112));
        // The listener is an inner class so it can reach this instance's flags; it is registered
        // through a LifecycleObserverWrapper rather than added directly.
        lifecycle.addObserver(new LifecycleObserverWrapper(stateObserver));
    }

    @Override
    public void dispose() {
        // Only the call that moves the flag from false to true updates disposedState, so a second
        // dispose call changes nothing.
        if (this.disposed.compareAndSet(false, true)) {
            this.disposedState.set(true);
        }
    }

    /**
     * A [LifecycleEventListener] that disposes the [LifecycleDisposable] on destroy.
     */
    public final class LifecycleStateObserver implements LifecycleEventListener {

        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            NullChecks.checkNotNull(owner, StringLoader.loadString(new byte[]{}, 176));
            NullChecks.checkNotNull(event, StringDecoder2.decode(new byte[]{}, 186));
            // ordinal 0 is ON_CREATE, ordinal 5 is ON_DESTROY
            int ordinal = event.ordinal();
            if (ordinal == 0) {
                if (LifecycleDisposable.this.disposed.get()) {
                    LifecycleDisposable lifecycleDisposable = LifecycleDisposable.this;
                    // Re-arms the disposable when the owner is created again: a disposed flag of
                    // true becomes false, and observers see disposedState go false.
                    if (lifecycleDisposable.disposed.compareAndSet(true, false)) {
                        lifecycleDisposable.disposedState.set(false);
                    }
                }
            } else if (ordinal == 5 && !LifecycleDisposable.this.disposed.get()) {
                LifecycleDisposable.this.dispose();
            }
        }
    }
}
