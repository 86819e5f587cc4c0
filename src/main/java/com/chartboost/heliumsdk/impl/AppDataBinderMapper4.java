/*
 * Supplies the data binding framework with layout and binding-id lookups for this module. Its one
 * dependency mapper is reported so the base adapter ids can be resolved too. The static tables are
 * filled once when their holder classes load and are only read afterwards.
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

public class AppDataBinderMapper4 extends DataBinderMapper
{
    /**
     * Created with no entries, so every layout id reads as 0 here.
     */
    public static final SparseIntArray requiredLayouts = new SparseIntArray(0);
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        list.add(new DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public String convertBrIdToString(final int n) {
        // Only id 0 is stored, and SparseArray.get returns null for any other id.
        return AppDataBinderMapper4.BrIdNameMap.brIdNames.get(n);
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int n) {
        // SparseIntArray.get yields 0 for absent keys, so only ids stored with a positive value
        // reach the tag check.
        if (AppDataBinderMapper4.requiredLayouts.get(n) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[] {}, 68));
            }
        }
        // Returns null whether or not the tag check runs.
        return null;
    }
    
    @Override
    public int getLayoutId(final String s) {
        // A null name or one missing from layoutIds yields 0.
        int value = 0;
        if (s == null) {
            return value;
        }
        final Integer n = AppDataBinderMapper4.LayoutIdMap.layoutIds.get(s);
        if (n != null) {
            value = n;
        }
        return value;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        // Without a first view there is no tag to inspect, so null is returned before the lookup.
        if (array == null || array.length == 0) {
            return null;
        }
        if (AppDataBinderMapper4.requiredLayouts.get(n) > 0) {
            // Only the first view's tag is checked.
            final Object tag = array[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[] {}, 6));
            }
        }
        return null;
    }
    
    public static class BrIdNameMap
    {
        /**
         * Maps binding ids to their names.
         */
        public static final SparseArray<String> brIdNames;
        
        static {
            (brIdNames = new SparseArray<String>(1)).put(0, com.w.d.StringLoader.loadString(new byte[] {}, 40));
        }
    }
    
    public static class LayoutIdMap
    {
        /**
         * Maps layout names to ids; empty with capacity 0.
         */
        public static final HashMap<String, Integer> layoutIds;
        
        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }
}
