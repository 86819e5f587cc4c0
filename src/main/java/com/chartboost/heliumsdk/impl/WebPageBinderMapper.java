/*
 * Data-binding mapper that knows a single layout. getDataBinder creates a WebPageBinding only when
 * the layout id matches and the root carries the expected tag. Other layouts yield null so that
 * another mapper can handle them, and getLayoutId maps that tag back to the layout id.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

/** Data-binding mapper of the web page screen's layout: R.layout.c73 to {@link WebPageBinding}. */
public class WebPageBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/c73_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.c73) {
            return null;
        }
        // If the layout matches but the root has any other tag, including null, this throws
        // instead of binding the wrong views.
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for c73 is invalid. Received: " + view.getTag());
        }
        return new WebPageBinding(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag gives 0, meaning no layout.
        return TAG.equals(tag) ? R.layout.c73 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
