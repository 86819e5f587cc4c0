/*
 * Binding for a layout with a LinearLayout root, a RecyclerView and a FrameLayout footer. The
 * public constructor maps the view tree into a three-slot array, hands the typed views to the
 * superclass, then marks the binding dirty to schedule a first rebind. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flag and hasPendingBindings is true
 * until it runs.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cycling.journey.along.R;

public class RecyclerLayoutBinding2 extends RecyclerLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These entries fill bindings slots 1 and 2, which the private constructor casts to
    // RecyclerView and FrameLayout; slot 0 holds the root LinearLayout.
    sViewsWithIds.put(R.id.f1z, 1);
    sViewsWithIds.put(R.id.qwd, 2);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
   * narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;
  public RecyclerLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size and must cover the highest slot index used, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.footer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value means an invalidation has happened since executeBindings last cleared
        // the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
