/*
 * Redeclares the start, stop and destroy callbacks of Lifecycle3 and nests a listener that is told
 * whether something is open.
 */
package com.chartboost.heliumsdk.impl;

public interface LifecycleListener extends Lifecycle3 {

    @Override
    void onStart();

    @Override
    void onStop();

    @Override
    void onDestroy();

    interface StateListener {
        void onChanged(boolean isOpen);
    }
}
