/*
 * Data binding mapper with no layouts of its own: it lists the base adapters mapper as its one
 * dependency, and its lookups return null unless a known layout id meets an untagged view, which
 * throws.
 */
package com.pelvolio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  @Override // androidx.databinding.DataBinderMapper
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  @Override // androidx.databinding.DataBinderMapper
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
    // SparseIntArray.get gives 0 for a missing key, so while layoutIds stays empty every id
    // returns null.
    if (layoutIds.get(i) <= 0 || view.getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override // androidx.databinding.DataBinderMapper
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr,
                                       int i) {
    // Checking the length first keeps viewArr[0] from being read on an empty array.
    if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  static {
    SparseIntArray sparseIntArray = new SparseIntArray(0);
    layoutIds = sparseIntArray;
  }
}
