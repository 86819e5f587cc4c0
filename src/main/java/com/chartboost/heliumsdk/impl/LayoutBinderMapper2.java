/*
 * Maps five layout resource ids to their data-binding classes for the androidx data binding
 * framework. A static table turns each known layout id into a type code 1 to 5, and getDataBinder
 * switches on that code, checks the root view's tag against the string expected for that layout,
 * then builds the matching binding. LayoutIdMap gives the reverse lookup from tag string to layout
 * id, BrIdNames supplies names for convertBrIdToString, and collectDependencies lists the other
 * mappers the framework is given.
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

public class LayoutBinderMapper2 extends DataBinderMapper {
    private static final int LAYOUT_1 = 1;
    private static final int LAYOUT_2 = 2;
    private static final int LAYOUT_3 = 3;
    private static final int LAYOUT_4 = 4;
    private static final int LAYOUT_5 = 5;
    /**
     * Keys are layout resource ids, values the type codes 1 to 5; SparseIntArray.get yields 0 for
     * an id not stored, which callers read as "not this mapper's layout".
     */
    private static final SparseIntArray layoutIdToType = new SparseIntArray(5);

    static {
        layoutIdToType.put(R.layout.uqn, 1);
        layoutIdToType.put(R.layout.gtz, 2);
        layoutIdToType.put(R.layout.im7, 3);
        layoutIdToType.put(R.layout.p9b, 4);
        layoutIdToType.put(R.layout.zn7, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below, returned in this order.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<>(6);
        dataBinderMappers.add(new DataBinderMapperImpl());
        dataBinderMappers.add(new AppDataBinderMapper2());
        dataBinderMappers.add(new LayoutDataBinderMapper());
        dataBinderMappers.add(new AppDataBinderMapper4());
        dataBinderMappers.add(new LayoutBinderMapperC());
        dataBinderMappers.add(new LayoutBinderMapperD());
        return dataBinderMappers;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localizedId) {
        // Only id 0 is registered, so every other id gives null from SparseArray.get.
        String localizedName = BrIdNames.brNames.get(localizedId);
        return localizedName;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdToType.get(layoutId);
        // Unknown layouts map to 0, so this mapper returns null and creates no binding.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout requires a tagged root view; a missing tag throws instead of returning
        // null.
        if (tag == null) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 95));
        }
        switch (localizedLayoutId) {
            case 1:
                // equals is called on the expected string, so a tag of any type is compared
                // without a cast; a mismatch throws with the actual tag appended to the message.
                if (StringDecoder2.decode(new byte[]{}, 198).equals(tag)) {
                    return new LayoutOneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 70) + tag);
            case 2:
                if (StringDecoder2.decode(new byte[]{}, 181).equals(tag)) {
                    return new LayoutTwoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 212) + tag);
            case 3:
                if (StringDecoder2.decode(new byte[]{}, 22).equals(tag)) {
                    return new LayoutThreeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 83) + tag);
            case 4:
                if (StringDecoder2.decode(new byte[]{}, 164).equals(tag)) {
                    return new ContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 35) + tag);
            case 5:
                if (StringDecoder2.decode(new byte[]{}, 56).equals(tag)) {
                    return new ControlPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 50) + tag);
            // The table stores only codes 1 to 5, so this branch is reached only if a new code is
            // added to it without a case.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown tag both give 0, the same "no layout" value the type table
        // uses.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        int lId = tmpVal.intValue();
        return lId;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For a known layout with at least one view, a missing tag on the first view throws; every
        // path through this method otherwise returns null.
        if (views != null && views.length != 0 && layoutIdToType.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringLoader.loadString(new byte[]{}, 222));
            }
            return null;
        }
        return null;
    }

    /**
     * One-entry name table built once when the class is first used.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        private BrIdNames() {
        }

        static {
            brNames.put(0, StringDecoder2.decode(new byte[]{}, 242));
        }
    }

    public static class LayoutIdMap {
        /**
         * Tag string to layout id for the same five layouts as layoutIdToType, filled once in the
         * static block.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(5);

        private LayoutIdMap() {
        }

        static {
            layoutIds.put(StringDecoder2.decode(new byte[]{}, 77), Integer.valueOf(R.layout.uqn));
            layoutIds.put(StringDecoder2.decode(new byte[]{}, 73), Integer.valueOf(R.layout.gtz));
            layoutIds.put(StringDecoder2.decode(new byte[]{}, 216), Integer.valueOf(R.layout.im7));
            layoutIds.put(StringDecoder2.decode(new byte[]{}, 25), Integer.valueOf(R.layout.p9b));
            layoutIds.put(StringDecoder2.decode(new byte[]{}, 33), Integer.valueOf(R.layout.zn7));
        }
    }
}
