package com.scanlibrary;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DataBinderMapper;

/**
 * Binding mapper for this package. It registers no layouts of its own and only lists the base
 * adapters mapper as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The map is empty, so every lookup returns 0 and the tag check below never runs.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> a() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The tag check runs only for a registered layout, and none are registered, so this always
     * returns null.
     */
    @Override
    public final BaseViewHolder b(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final BaseViewHolder c(View[] view, int layoutId) {
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
