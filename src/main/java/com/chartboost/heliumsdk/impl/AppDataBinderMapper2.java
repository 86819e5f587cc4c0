/*
 * Maps data binding layout ids, view tags and binding ids to bindings for the Android data binding
 * framework. Both getDataBinder overloads read INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId reads
 * LayoutIdMap.LAYOUTS. As built, both tables are empty, so lookups fall back to their defaults.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper2 extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The framework also asks each returned mapper, so layouts unknown here can be bound by
        // the base adapters mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no entry; as built, only id 0, named "_all",
        // has one.
        return BrIdMap.BR_NAMES.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout gives null. Only a
        // positive entry with an untagged view reaches the exception.
        int i = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (i <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag and a tag absent from LAYOUTS both give 0.
        if (tag == null || (num = LayoutIdMap.LAYOUTS.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read; only the first view's tag is
        // checked.
        if (views == null || views.length == 0) {
            return null;
        }
        int i = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (i <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUTS = new HashMap<>(0);
    }

    public static class BrIdMap {
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

        static {
            BR_NAMES.put(0, "_all");
        }
    }
}
