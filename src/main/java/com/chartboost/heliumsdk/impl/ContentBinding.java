/*
 * View binding for a ConstraintLayout root that binds no variables. Four view ids are mapped to
 * slots 1 to 4 of a five-slot bindings array, and the constructor passes those views to
 * BaseBinding3. Its only state is a dirty-flag word: a binding counts as pending while the word is
 * nonzero, and executeBindings clears it.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public class ContentBinding extends BaseBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    // 关键控件添加标识
    static {
        // Each id's number is its slot in the array built by mapBindings. The private constructor
        // reads slot 1 as the AppCompatImageView, 2 as the ImageView, 3 as the FrameLayout and 4
        // as the TextView, so these numbers and those casts must change together.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.zd5, 1);
        viewIdsToIndex.put(R.id.n1s, 2);
        viewIdsToIndex.put(R.id.jwb, 3);
        viewIdsToIndex.put(R.id.j1m, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit starts set, so hasPendingBindings reports true from construction until the first
     * executeBindings call.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // 同步数据绑定
        synchronized (this) {
            // With no variables to bind, executing only clears the flags, which ends the pending
            // state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough to make the word nonzero, so the binding is pending again
            // before the rebind is requested.
            dirtyFlags = 0x1L;
        }

        // 绑定操作
        requestRebind();
    }

    // 构造器实例创建
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order 2, 3, 4, 1, not 1 to 4, so the argument
        // order follows BaseBinding3's parameters rather than the slot numbers.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (FrameLayout) bindings[3],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) root;
        // 绑定工作
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // 构造器生成
    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array and must stay above the highest slot number
        // used in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdsToIndex));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variables) {
        // Any variable id is accepted and nothing is stored.
        return true; // 总是返回 true
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Every local field id returns false, so a change in an observed field never asks for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return false;
            default:
                // 处理未识别的字段ID
                return false;
        }
    }
}
