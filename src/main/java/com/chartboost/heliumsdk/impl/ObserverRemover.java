/*
 * Runnable that, when run, detaches the observer held in the owning RouterResponse's observer set
 * from that set's source observable.
 */
package com.chartboost.heliumsdk.impl;

public final class ObserverRemover implements Runnable {

    public final RouterResponse owner;

    public ObserverRemover(RouterResponse routerResponse) {
        this.owner = routerResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RouterResponse routerResponse = this.owner;
        ObserverSet observerSet = routerResponse.observerSet;
        observerSet.source.observable.removeObserver(observerSet.observer);
    }
}
