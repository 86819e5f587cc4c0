/*
 * Builds a fragment's root view once and reuses it when the fragment's view is recreated,
 * detaching the cached view from its old parent before returning it. The freshView flag records
 * whether the current pass built a new view. onActivityCreated and onViewCreated read it so that
 * onFreshActivityCreated and setupViews run only for a newly built view, while
 * onPreActivityCreated and onViewBound run on every pass. It also supplies coroutine scopes tied
 * to the fragment's lifecycle or its view's lifecycle.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.w.d.StringLoader;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseFragment extends Fragment {

    /**
     * Cached view that outlives individual onCreateView/onDestroyView cycles; set by onCreateView
     * or setRootView.
     */
    private View rootView;

    /**
     * True only when the latest onCreateView inflated a new view, false when it returned the
     * cached one.
     */
    private boolean freshView;

    private AtomicReference<Object> pendingResult = new AtomicReference<>();

    public void onPreActivityCreated(Bundle savedInstanceState) {
    }

    public void onFreshActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before the fresh-only hook, on every activity creation.
        onPreActivityCreated(savedInstanceState);
        if (freshView) {
            onFreshActivityCreated(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        Preconditions.requireNotNull(inflater,StringDecoder2.decode(new byte[] {}, 145));
        View rootView = this.rootView;
        if (rootView != null) {
            // A View can have only one parent, so the reused view is removed from its previous
            // container; returning it still attached would make the framework throw
            // IllegalStateException when adding it again.
            this.freshView = false;
            ViewParent parent = rootView.getParent();
            ViewGroup parent2 = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (parent2 != null) {
                parent2.removeView(rootView);
            }
        } else {
            // The default createView returns null, so subclasses must override it; if it returns
            // null the field stays null and the next call tries to create the view again.
            this.rootView = rootView = createView(inflater, container);
            this.freshView = true;
        }

        return rootView;
    }

    public View createView(LayoutInflater inflater,ViewGroup container) {
        Preconditions.requireNotNull(inflater,StringLoader.loadString(new byte[] {}, 21));
        return null;
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        Preconditions.requireNotNull(view,StringDecoder2.decode(new byte[] {}, 63));
        super.onViewCreated(view, savedInstanceState);

        // Passes the freshness flag, not a saved state bundle, despite the parameter name in
        // onViewBound.
        onViewBound(freshView);
        if (freshView) {
            setupViews();
        }
    }

    public void onViewBound(boolean savedInstanceState) {
    }

    public abstract void setupViews();

    public abstract int getLayoutId();

    public final boolean getFreshView() {
        return freshView;
    }

    public final void setFreshView(boolean freshView) {
        this.freshView = freshView;
    }

    public final View getRootView() {
        return rootView;
    }

    public final void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public final AtomicReference<Object> getPendingResult() {
        return pendingResult;
    }

    /**
     * Rejects null so getPendingResult callers can rely on a non-null reference.
     */
    public final void setPendingResult(AtomicReference<Object> pendingResult) {
        Preconditions.requireNotNull(pendingResult,StringLoader.loadString(new byte[] {}, 17));
        this.pendingResult = pendingResult;
    }

    public final CoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public final CoroutineScope getViewLifecycleScope() {
        // getViewLifecycleOwner throws while no view exists, so without a view this falls back to
        // the fragment-wide scope.
        if (getView() != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Preconditions.checkNotNull(viewLifecycleOwner,StringLoader.loadString(new byte[] {}, 168));
            return LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        }else {
            return getLifecycleScope();
        }
    }

}
