package eld.device;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.ViewDataBinding;

/**
 * Maps layout ids to binding tags; the table is created empty, so every lookup returns the default
 * 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override // unnamed.DataBinderMapper
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // unnamed.DataBinderMapper
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with an empty table no tag is
        // positive and this always returns null.
        int tag = layoutIds.get(layoutId);
        if (tag > 0) {
            if (view.getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // unnamed.DataBinderMapper
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty view array has no root to inspect and yields null rather than indexing
        // views[0].
        if (views.length != 0) {
            int tag = layoutIds.get(layoutId);
            if (tag > 0) {
                if (views[0].getTag() != null) {
                    return null;
                }
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }
}
