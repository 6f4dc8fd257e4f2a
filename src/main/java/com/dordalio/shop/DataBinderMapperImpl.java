/*
 * Connects this module to the data-binding framework. It lists three other binder mappers as
 * dependencies, and it resolves binding-variable ids and layout tags through two static tables. It
 * never creates a binding of its own. LAYOUT_LOOKUP is built empty, so its get returns 0 for every
 * id, and both getDataBinder overloads therefore skip the tag check and return null.
 */
package com.dordalio.shop;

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
  public static final SparseIntArray LAYOUT_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.dalvovex.common.DataBinderMapperImpl());
    list.add(new com.tortalix.mvvmroot.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get gives null for any id not in the table. Only id 0 is mapped, to "_all".
    return BrLookup.keys.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (LAYOUT_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both resolve to 0. Because LayoutIdLookup.keys is empty, every
    // tag currently gives 0.
    int i = 0;
    if (tag == null) {
      return 0;
    }
    Integer integer = LayoutIdLookup.keys.get(tag);
    return integer != null ? integer.intValue() : i;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips the check, and only the first view's tag is examined.
    if (views != null && views.length != 0 && LAYOUT_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
  }

  public static class BrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
      keys.put(0, "_all");
    }
  }
}
