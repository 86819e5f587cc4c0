/*
 * Maps one data-binding layout to its generated binding class and lists other mappers for the
 * app's remaining layouts. getLayoutId turns a layout name into a resource id through
 * LayoutIdLookup. LAYOUT_IDS turns that resource id into an internal index, and getDataBinder uses
 * the index to check the root view's tag before building a LayoutBindingImpl. All three static
 * tables are filled by static initializers with a single entry each, tied to R.layout.bpb.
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

public class AppDataBinderMapper3 extends DataBinderMapper {
    /**
     * Maps a resource id to an internal index. R.layout.bpb maps to 1, and any other id reads as
     * 0, which means the layout is not handled here.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return BrIdLookup.BR_NAMES.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Supplies the other mappers the data-binding framework consults for layouts this class
        // does not know. The capacity of 6 matches the six entries added.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new AppDataBinderMapper2());
        arrayList.add(new LayoutDataBinderMapper());
        arrayList.add(new AppDataBinderMapper4());
        arrayList.add(new LayoutBinderMapperC());
        arrayList.add(new LayoutBinderMapperD());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for an absent key, so an unknown layout skips the block and
        // returns null.
        int i2 = LAYOUT_IDS.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringLoader.loadString(new byte[]{}, 212));
            }
            if (i2 == 1) {
                // The root view's tag must equal one expected string. Any other tag raises
                // IllegalArgumentException with the tag appended to the message.
                if (!StringLoader.loadString(new byte[]{}, 118).equals(tag)) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 190) + tag);
                }
                return new LayoutBindingImpl(dataBindingComponent, view);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // No binding is built for view arrays. A known layout whose first view has a null tag
        // throws, and every other path returns null.
        if (viewArr != null && viewArr.length != 0 && LAYOUT_IDS.get(i) > 0) {
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException(StringLoader.loadString(new byte[]{}, 128));
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name and an unknown name both return 0, the same "not found" value that
        // LAYOUT_IDS gives.
        if (str == null || (num = LayoutIdLookup.LAYOUT_MAP.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> LAYOUT_MAP = new HashMap<>(1);

        static {
            LAYOUT_MAP.put(StringDecoder.decode(new byte[]{}, 21), Integer.valueOf(R.layout.bpb));
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

        static {
            BR_NAMES.put(0, StringLoader.loadString(new byte[]{}, 250));
        }
    }

    static {
        LAYOUT_IDS.put(R.layout.bpb, 1);
    }
}
