package eld.jalvomex.dutystatusview;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.BindingMapper;

/**
 * The constructor draws through Paints built from attribute overrides, so the attributes must be
 * read before the status Paints take their colors.
 */
public class DataBinderMapperImpl extends BindingMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final BaseViewHolder getDataBinder(View view, int layoutId) {
        // Only a layout id that maps to a positive value in layoutIds needs a tagged view; the
        // table is created empty, so no id passes this check and the method always returns null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final BaseViewHolder getDataBinder(View[] views, int layoutId) {
        // An empty array has no root view to inspect, so it yields null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int mappedId = layoutIds.get(layoutId);
        if (mappedId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
