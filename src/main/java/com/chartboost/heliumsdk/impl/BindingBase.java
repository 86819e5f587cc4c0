/*
 * Data binding for a row with one image and four text views, each kept as a non-null final field.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of an info row: an image and four texts (ViewBindingImpl is its implementation). */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView firstText;

    /**
     * The views arrive in the order fifth, fourth, image, third and first text; a subclass that
     * passes them in another order puts the wrong view in each field.
     */
    public BindingBase(Object bindingComponent, View root, int localFieldCount, TextView fifthText, TextView fourthText, ImageView image, TextView thirdText, TextView firstText) {
        super(bindingComponent, root, localFieldCount);
        this.fifthText = fifthText;
        this.fourthText = fourthText;
        this.image = image;
        this.thirdText = thirdText;
        this.firstText = firstText;
    }
}
