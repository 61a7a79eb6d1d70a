/*
 * Holds this module's data-binding lookup tables, all three empty, and answers the binding
 * framework's lookups from them, so most lookups end in 0 or null. collectDependencies gives the
 * framework four other modules' mappers to search as well. Both getDataBinder overloads consult
 * layoutIds first, and they ask for a view tag only when a layout id is found there.
 */
package com.jalvomex.messenger;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to a local index. SparseIntArray.get returns 0 for a missing key, and the
     * binders below read 0 as "not handled here".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<>(0);
    public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<>(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.attachfiledialog.DataBinderMapperImpl());
        result.add(new com.core.DataBinderMapperImpl());
        result.add(new com.mivolix.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // While layoutIds stays empty this test fails for every id, so the method returns null
        // without reading the view's tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Returns early so that view[0] below is never read on an empty array, which would throw
        // ArrayIndexOutOfBoundsException.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is never read.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** This module tags no layouts, so no tag resolves to a layout id. */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag skips the map lookup. A tag missing from the map also ends as 0.
        Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** This module declares no binding variables, so no BR id has a name here. */
    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry.
        return brNames.get(id);
    }
}
