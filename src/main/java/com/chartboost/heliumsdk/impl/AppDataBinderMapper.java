/*
 * Data binding mapper for the app module whose own tables start with no layouts and one binding
 * name. Most of its work is the list of nine further mappers that collectDependencies hands back.
 * Tags resolve through LAYOUTS, binding ids through NAMES, and INTERNAL_IDS decides whether
 * getDataBinder can reach its exception.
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

public class AppDataBinderMapper extends DataBinderMapper {
    public static class LayoutIds {
        /**
         * Created empty, so getLayoutId returns 0 for every tag until entries are put here.
         */
        public static final HashMap<String, Integer> LAYOUTS = new HashMap<>(0);
    }

    public static class BrIds {
        public static final SparseArray<String> NAMES = new SparseArray<>(1);

        static {
            // Id 0 names every binding; convertBrIdToString returns null for any id not put here.
            NAMES.put(0, "_all");
        }
    }

    public static final SparseIntArray INTERNAL_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, so an unregistered id returns null; only a
        // registered id on an untagged view reaches the throw.
        if (INTERNAL_IDS.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.LAYOUTS.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The null and empty checks come first, so views[0] is read only when it exists.
        if (views == null || views.length == 0 || INTERNAL_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below, kept in this insertion order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new AppDataBinderMapper2());
        result.add(new FeatureDataBinderMapper());
        result.add(new ModuleDataBinderMapper());
        result.add(new LayoutDataBinderMapper());
        result.add(new AppDataBinderMapper4());
        result.add(new AppDataBinderMapper3());
        result.add(new LayoutBinderMapperC());
        result.add(new LayoutBinderMapperD());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIds.NAMES.get(localId);
        return tmpVal;
    }
}
