/*
 * Collects child disposables in a HashSet guarded by this object's lock. dispose() marks the
 * container and disposes each current child once, while remove() takes a child out without
 * disposing it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.HashSet;
import java.util.Set;

/** A set of disposables; once disposed, disposes what is added to it at once. */
public final class CompositeDisposable implements DisposableContainer, Disposable {
    private final Set<Disposable> disposables = new HashSet<>();
    private boolean disposed;

    @Override
    public synchronized boolean add(Disposable disposable) {
        if (!disposed) {
            return disposables.add(disposable);
        }
        disposable.dispose();
        return false;
    }

    @Override
    public synchronized boolean remove(Disposable disposable) {
        return disposables.remove(disposable);
    }

    @Override
    public void dispose() {
        Set<Disposable> taken;
        synchronized (this) {
            disposed = true;
            // The set is copied and cleared under the lock, and the children are disposed outside
            // it, so no child runs while the lock is held and a second dispose() finds nothing
            // left.
            taken = new HashSet<>(disposables);
            disposables.clear();
        }
        for (Disposable disposable : taken) {
            disposable.dispose();
        }
    }
}
