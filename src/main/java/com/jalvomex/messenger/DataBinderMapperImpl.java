package com.jalvomex.messenger;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DataBinderMapper;

/**
 * Binding mapper for this package. It lists the base adapters mapper and three module mappers as
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The map is empty, so every lookup returns 0 and both methods always return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> a() {
        // The capacity of 4 matches the four dependency mappers added below. Keep it in step if
        // mappers are added or removed.
        List<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.attachfiledialog.DataBinderMapperImpl());
        result.add(new com.core.DataBinderMapperImpl());
        result.add(new com.mivolix.DataBinderMapperImpl());
        return result;
    }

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
