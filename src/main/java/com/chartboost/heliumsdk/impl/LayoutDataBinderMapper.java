/*
 * Gives the data binding runtime bindings for three layouts, vxf, mqp and tho, which layoutIds
 * maps to codes 1 to 3. For a mapped layout, getDataBinder requires the root view's tag to equal a
 * fixed string and then builds the matching binding class. collectDependencies lists five further
 * mappers that come with this one. LayoutIdMap and BrIdStringLookup answer the name-to-layout and
 * id-to-name queries from tables filled once in static initializers.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.cycling.journey.along.R;
import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by R.layout id with values 1 to 3. SparseIntArray.get returns 0 for an unknown id, and
     * getDataBinder treats 0 as not handled.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a new list holding new mapper instances, sized for the five added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new AppDataBinderMapper2());
        arrayList.add(new AppDataBinderMapper4());
        arrayList.add(new LayoutBinderMapperC());
        arrayList.add(new LayoutBinderMapperD());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, i = R.layout.mqp gives 2. The view's tag must then equal the second
        // expected string, or an IllegalArgumentException ending with that tag is thrown.
        int layoutType = layoutIds.get(i);
        if (layoutType > 0) {
            Object tag = view.getTag();
            // A view in a mapped layout that has no tag is rejected with a RuntimeException. Tags
            // are compared with equals, so an exact match is needed.
            if (tag != null) {
                if (layoutType == 1) {
                    if (StringDecoder.decode(new byte[0], 115).equals(tag)) {
                        return new ViewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[0], 36) + tag);
                } else if (layoutType == 2) {
                    if (StringDecoder.decode(new byte[0], 63).equals(tag)) {
                        return new ViewBindingImpl2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[0], 48) + tag);
                } else if (layoutType == 3) {
                    if (StringDecoder.decode(new byte[0], 135).equals(tag)) {
                        return new ViewBindingImpl22(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[0], 90) + tag);
                }
            } else {
                throw new RuntimeException(StringLoader.loadString(new byte[0], 152));
            }
        }
        // Returned for any id not in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // Only the first view's tag is checked. This method never builds a binding from several
        // root views; it throws only when that first tag is missing, and otherwise returns null.
        if (views != null && views.length != 0 && layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[0], 21));
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name and a name that is not one of the three keys both give 0.
        if (str == null || (num = LayoutIdMap.layoutIdByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // Only id 0 is stored, so every other id returns null from SparseArray.get.
        return BrIdStringLookup.brIdNames.get(i);
    }

    public static class LayoutIdMap {
        /**
         * Its keys are decoded when the nested class is first loaded, and its values are the same
         * three layout ids that layoutIds holds.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(3);

        static {
            byte[] vxfNameBytes = new byte[0];
            layoutIdByName.put(StringDecoder.decode(vxfNameBytes, 211), Integer.valueOf(R.layout.vxf));
            byte[] mqpNameBytes = new byte[0];
            layoutIdByName.put(StringDecoder.decode(mqpNameBytes, 42), Integer.valueOf(R.layout.mqp));
            byte[] thoNameBytes = new byte[0];
            layoutIdByName.put(StringDecoder.decode(thoNameBytes, 215), Integer.valueOf(R.layout.tho));
        }
    }

    static {
        // The codes 1, 2 and 3 pick the branch in getDataBinder, so changing a code here requires
        // changing the matching branch.
        layoutIds.put(R.layout.vxf, 1);
        layoutIds.put(R.layout.mqp, 2);
        layoutIds.put(R.layout.tho, 3);
    }

    public static class BrIdStringLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringLoader.loadString(new byte[0], 116));
        }
    }
}
