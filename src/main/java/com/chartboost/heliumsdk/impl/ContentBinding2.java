/*
 * Data-binding base class for a layout: it passes the binding component, root view and local field
 * count to ViewDataBinding and exposes three of the supplied TextViews as public fields for
 * subclasses and callers.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
  
  @NonNull
  public final TextView firstText;
  
  @NonNull
  public final TextView secondText;
  
  @NonNull
  public final TextView thirdText;
  
  public ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      ConstraintLayout mainSurface, TextView secondText, ImageView starView, TextView storeName,
      TextView storeReview, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the views handed to the constructor, only firstText, secondText and thirdText are kept as
    // fields here.
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
