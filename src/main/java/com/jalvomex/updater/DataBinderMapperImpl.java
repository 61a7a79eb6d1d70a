package com.jalvomex.updater;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.ViewWrapper;

public class DataBinderMapperImpl extends ViewWrapper {
    /**
     * The map is empty, so get returns 0 for every layoutId, and b and c always return null.
     */
    public static final SparseIntArray a = new SparseIntArray(0);

    @Override
    public final List a() {
        // The base adapters mapper is the only dependency this mapper reports.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final BaseViewHolder b(View view, int layoutId) {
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
    public final BaseViewHolder c(View[] views, int layoutId) {
        // An empty view array returns null before views[0] is read, which avoids an index error.
        if (views.length == 0 || a.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
