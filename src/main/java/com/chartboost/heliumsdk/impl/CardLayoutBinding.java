/*
 * Binds a layout whose root is a ConstraintLayout and passes five child views, found by id, to the
 * FrameLayoutDataBinding superclass. The public constructor maps the views and the private one
 * wires them and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one dirtyFlags word under the object's lock. There are no variables or observed fields, so
 * executing only clears that word.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cycling.journey.along.R;

public class CardLayoutBinding extends FrameLayoutDataBinding {
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  static {
    // Maps each child id to its slot in the bindings array. Slots run from 1 to 5, so mapBindings
    // is given a size of 6.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.vm9, 1);
    viewIdToIndex.put(R.id.eky, 2);
    viewIdToIndex.put(R.id.grp, 3);
    viewIdToIndex.put(R.id.mgf, 4);
    viewIdToIndex.put(R.id.zfc, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The value -1 sets every bit until the private constructor replaces it with the single flag
   * 0x1.
   */
  public long dirtyFlags = -1L;
  public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }
  private CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The superclass takes the slots in a different order: slot 4 goes first and slot 1 second. A
    // change to either mapping has to be matched in both places.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (Button) bindings[5]
        );
    this.constraintLayout = (ConstraintLayout) root;
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Setting bit 0x1 and then requesting a rebind makes hasPendingBindings return true until
    // executeBindings runs.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no binding expressions to evaluate, so executing only resets the flags to zero.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
