/*
 * Answers every data-binding lookup with nothing, so a merged mapper that lists it goes on to its
 * next mapper.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of data binding's adapters library (databinding-adapters, not served on Maven
 * Central), which the app's mappers list first among their dependencies. That library has no
 * layouts of its own, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Null means this mapper has no binding for the layout, and the merged mapper then asks
        // its next one.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero is the no-layout answer for a view's tag, whatever the tag is.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are known here, so every id maps to null.
        return null;
    }
}
