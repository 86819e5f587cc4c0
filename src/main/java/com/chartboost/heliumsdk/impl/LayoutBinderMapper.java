/*
 * Chooses the generated data-binding class for each of four layouts and gives the framework its
 * other mappers. getDataBinder turns a layout resource id into a local constant through
 * layoutIdMap, checks the root view's tag against the string expected for that layout, and builds
 * the matching binding. Layouts not in the map give null, leaving them to the mappers from
 * collectDependencies. getLayoutId and convertBrIdToString read the nested lookup tables, which
 * are filled once in static initializers.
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

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout this mapper does not handle.
   */
  final static int LAYOUT_WC5 = 1;

  final static int LAYOUT_IH = 2;

  final static int LAYOUT_FA9 = 3;

  final static int LAYOUT_WCE = 4;

  /**
   * Keys are layout resource ids, and values are the LAYOUT_ constants that the switch in
   * getDataBinder dispatches on.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.wc5, LAYOUT_WC5);
    layoutIdMap.put(R.layout.i_h, LAYOUT_IH);
    layoutIdMap.put(R.layout.fa9, LAYOUT_FA9);
    layoutIdMap.put(R.layout.wce, LAYOUT_WCE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper2());
    result.add(new LayoutDataBinderMapper());
    result.add(new AppDataBinderMapper4());
    result.add(new LayoutBinderMapperC());
    result.add(new LayoutBinderMapperD());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id absent from the map this is 0, so the switch is skipped and null is
    // returned.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so this fails before any binding is
      // built.
      if(tag == null) {
        throw new RuntimeException(StringLoader.loadString(new byte[]{}, 121));
      }
      // Each case accepts only its exact expected tag; any other tag throws
      // IllegalArgumentException with the tag appended to the message.
      switch(localizedLayoutId) {
        case  LAYOUT_WC5: {
          if(StringLoader.loadString(new byte[]{}, 26).equals(tag)) {
            return new Wc5Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 20) + tag);
        }
        case  LAYOUT_IH: {
          if(StringLoader.loadString(new byte[]{}, 52).equals(tag)) {
            return new IhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 5) + tag);
        }
        case  LAYOUT_FA9: {
          if(StringDecoder2.decode(new byte[]{}, 200).equals(tag)) {
            return new Fa9Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 183) + tag);
        }
        case  LAYOUT_WCE: {
          if(StringDecoder2.decode(new byte[]{}, 138).equals(tag)) {
            return new TextViewDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 148) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the map is read, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 188));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from layoutIds both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id but 0, the only one registered.
    String tmpVal = BrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
      brIds.put(0, StringDecoder2.decode(new byte[]{}, 2));
    }
  }

  public static class LayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put(StringDecoder2.decode(new byte[]{}, 26), com.cycling.journey.along.R.layout.wc5);
      layoutIds.put(StringDecoder2.decode(new byte[]{}, 192), com.cycling.journey.along.R.layout.i_h);
      layoutIds.put(StringLoader.loadString(new byte[]{}, 169), com.cycling.journey.along.R.layout.fa9);
      layoutIds.put(StringDecoder2.decode(new byte[]{}, 232), com.cycling.journey.along.R.layout.wce);
    }
  }
}
