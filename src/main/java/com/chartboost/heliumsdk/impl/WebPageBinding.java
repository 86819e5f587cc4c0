/*
 * Data binding for the web page layout, with no variables or observed fields. The constructor
 * finds the WebView by id and tags the root, and every binding hook either does nothing or returns
 * false.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

/** Binding of the web page screen's layout R.layout.c73: its WebView. */
public class WebPageBinding extends ViewDataBinding {
    public final WebView Qi0I1〇i11;

    public WebPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.Qi0I1〇i11 = root.findViewById(R.id.web_view);
        // Tagging the root lets data binding find this binding again from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
