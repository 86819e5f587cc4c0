/*
 * Abstract binding type for the R.layout.bvc layout, which holds one TextView kept in a final
 * field. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding.inflateInternal with
 * the layout id. bind works the same way through the superclass bind and casts the result. A
 * concrete subclass supplies the binding logic through the constructor.
 */
package com.chartboost.heliumsdk.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public abstract class TextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextLayoutBinding>inflateInternal(inflater, R.layout.bvc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<TextLayoutBinding>inflateInternal(inflater, R.layout.bvc, null, false, component);
  }

  public static TextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass bind which binding to build, and the result is cast to
    // this type.
    return (TextLayoutBinding)bind(component, view, R.layout.bvc);
  }
}
