/*
 * Binding mapper for a module that declares no data-bound layouts. Its three lookup tables are
 * created empty, so every layout id maps to 0, every tag to 0 and every BR id to null, and both
 * getDataBinder overloads end by returning null. The only link to other bindings is
 * collectDependencies, which hands the framework the base adapters mapper to search as well.
 */
package eld.jalvomex.dutystatusview;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id table, left empty: get returns its default 0, so the tag checks in getDataBinder
     * never throw.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<>(0);
    public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<>(0);

    /**
     * The single dependency is the base adapters mapper, where the framework can look up bindings
     * this mapper has none for.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root view to check, so it returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int mappedId = layoutIds.get(layoutId);
        if (mappedId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /** This module tags no layouts, so no tag resolves to a layout id. */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** This module declares no binding variables, so no BR id has a name here. */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int id) {
        return brNames.get(id);
    }
}
