/*
 * Resolves data-binding layout ids and BR ids for this module and passes everything else to two
 * dependency mappers. collectDependencies returns the androidx base-adapters mapper and the
 * mvvmroot mapper, which the data-binding runtime can consult for layouts this class does not
 * resolve. The lookup tables here hold nothing apart from BR id 0. As a result, tag lookups give 0
 * and binder lookups give null.
 */
package com.dalvovex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so any layoutId absent here skips the tag
   * check in both getDataBinder methods.
   */
  public static final SparseIntArray emptyIdMap = new SparseIntArray(0);

  public static class BrStrings {
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(1);

    static {
      // Id 0 names the "_all" binding property, the only BR entry known here.
      brIdStrings.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  @SuppressWarnings("deprecation")
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.tortalix.mvvmroot.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive id would demand a tagged view. With no entry, get yields 0 and the method falls
    // through to null.
    int localizedLayoutId = emptyIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(final String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // An unknown tag maps to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(final int localId) {
    String tmpVal = BrStrings.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
