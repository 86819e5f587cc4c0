/*
 * Fragment base that inflates its layout through data binding in createView, then in setupViews
 * creates its view model before any other setup runs. Subclasses reach both through getBinding and
 * getViewModel, which return null until those steps have run.
 */
package com.chartboost.heliumsdk.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.CoroutineScope;

/**
 * A fragment with a bound layout ({@link #getLayoutId()}) and a view model: on its first view it
 * creates the view model ({@link #initViewModel()}) and sets itself up
 * ({@link #setupWindowAndTracking()}); {@link #resume()} hands on to {@link #onViewBound()}.
 */
public abstract class BaseVmFragment<B extends ViewDataBinding> extends BaseFragment {
    public final AnalyticsLogger viewLogger = new AnalyticsLogger(getClass().getSimpleName());
    private B binding;
    private BaseViewModel viewModel;

    public abstract BaseViewModel initViewModel();

    public abstract void setupWindowAndTracking();

    public abstract void onViewBound();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);
        // attachToRoot is false because the fragment returns the root and the container adds it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets the bound LiveData follow the fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        // The view model is made first, so setupWindowAndTracking can already read getViewModel.
        viewModel = initViewModel();
        setupWindowAndTracking();
    }

    public final B getBinding() {
        return binding;
    }

    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    public final BaseViewModel getConsentHost() {
        return viewModel;
    }

    /** The fragment's lifecycle scope, as a LaunchScope. */
    public final LaunchScope getLaunchScope() {
        CoroutineScope scope = getLifecycleScope();
        // This is a bound method reference, so each call reads the scope's coroutine context at
        // that moment.
        return scope::getCoroutineContext;
    }

    public void resume() {
        onViewBound();
    }
}
