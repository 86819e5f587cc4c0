/*
 * Shows exactly one of four load-more footer views for a given state: subclasses supply the
 * loading, complete, fail and end views from a view holder, and bindLoadMoreStatus sets their
 * visibility from the state's ordinal.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class LoadMoreStatusBinder {
    public abstract View getLoadingView(BaseViewHolder holder);

    public abstract View getLoadEndView(BaseViewHolder holder);

    public abstract View createLoadingView(ViewGroup parent);

    public abstract View getLoadCompleteView(BaseViewHolder holder);

    public abstract View getLoadFailView(BaseViewHolder holder);

    /**
     * GONE rather than INVISIBLE, so hidden status views take up no layout space.
     */
    public final void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bindLoadMoreStatus(BaseViewHolder holder, LoadMoreState loadMoreStatus) {
        RuntimeChecks.checkNotNull(holder, "holder");
        RuntimeChecks.checkNotNull(loadMoreStatus, "loadMoreStatus");
        // Switching on the ordinal ties each case to the declaration order of the LoadMoreState
        // constants, so reordering that enum changes which view appears.
        switch (loadMoreStatus.ordinal()) {
            // Ordinal 0 shows the loading view, 1 the complete view, 2 the fail view and 3 the end
            // view, and each case hides the other three.
            case 0:
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadingView(holder), true);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), false);
                return;
            case 1:
                setViewVisible(getLoadCompleteView(holder), true);
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), false);
                return;
            case 2:
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadFailView(holder), true);
                setViewVisible(getLoadEndView(holder), false);
                return;
            case 3:
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), true);
                return;
            // Any other ordinal leaves every view as it was.
            default:
                return;
        }
    }
}
