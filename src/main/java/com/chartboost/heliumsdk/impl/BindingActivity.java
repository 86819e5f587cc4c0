/*
 * Activity base that, in onCreate, sets a data-bound content view, creates a view model and then
 * runs two setup steps in a fixed order. Subclasses supply the layout id and the view model, and
 * the second setup step is optional.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Common base of the app's screens: binds the layout {@link #i8Qii8O0()} as the content view,
 * creates the screen's view model {@link #〇Oi1Q〇O0I1()}, then sets up the views
 * ({@link #I8III〇()}) and the data ({@link #I8i8〇I0QOI〇()}).
 */
public abstract class BindingActivity<B extends ViewDataBinding, VM extends ScreenViewModel> extends AppCompatActivity {
    private B binding;
    private VM viewModel;

    public abstract int i8Qii8O0();

    public abstract VM 〇Oi1Q〇O0I1();

    public abstract void I8III〇();

    public void I8i8〇I0QOI〇() {
    }

    public final B OIiiIQ1〇I() {
        return binding;
    }

    /** The screen's coroutine scope (its lifecycle scope). */
    public final CoroutineScope Qi0I1〇i11() {
        // lifecycleScope is cancelled when the activity is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public final VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and the view model stay null until this point, so no subclass hook may read
        // them earlier.
        binding = DataBindingUtil.setContentView(this, i8Qii8O0());
        binding.setLifecycleOwner(this);
        // The view model is created before I8III〇() and I8i8〇I0QOI〇() run, so both can already use
        // getViewModel().
        viewModel = 〇Oi1Q〇O0I1();
        I8III〇();
        I8i8〇I0QOI〇();
    }
}
