/*
 * Abstract data binding that exposes the layout's icon ImageView and title TextView as non-null
 * fields. Subclasses pass both views to the constructor, along with the binding component, the
 * root view and the local field count that go to ViewDataBinding.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a card item: its icon and its title (CardItemBinding is its implementation). */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
