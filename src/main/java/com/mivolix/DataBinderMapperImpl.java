package com.mivolix;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper of the file-preview module (com.mivolix), listed by the messenger's mapper:
 * the module binds no data-binding layouts (its preview screen uses view binding), so its tables
 * are empty and every lookup finds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The map is empty, so get returns 0 for every layoutId, and b and c always return null.
     */
    public static final SparseIntArray a = new SparseIntArray(0);
    public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<>(0);
    public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<>(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper is the only dependency this mapper reports.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids return null before the view tag is checked.
        if (a.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty view array returns null before views[0] is read, which avoids an index error.
        if (views.length == 0 || a.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /** This module tags no layouts, so no tag resolves to a layout id. */
    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** This module declares no binding variables, so no BR id has a name here. */
    @Override
    public final String convertBrIdToString(int id) {
        return brNames.get(id);
    }
}
