/*
 * Supplies the load-more footer views for a list adapter. createLoadingView inflates the footer
 * layout into the parent. The four getters fetch the loading, load-end, load-complete and
 * load-fail child views by id from the given holder. Each method first checks that its argument is
 * not null.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cycling.journey.along.R;

public final class CardItemViewProvider extends LoadMoreStatusBinder {
    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        NullChecks.checkParameterNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(R.id.mca);
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        NullChecks.checkParameterNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(R.id.ko8);
    }

    @Override
    public View createLoadingView(ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        // The getters look up their ids in the holder, so those ids are expected inside the view
        // inflated here.
        return ViewInflater.inflate(viewGroup, R.layout.jcr);
    }

    @Override
    public View getLoadCompleteView(BaseViewHolder baseViewHolder) {
        NullChecks.checkParameterNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(R.id.tsx);
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        NullChecks.checkParameterNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(R.id.zit);
    }
}
