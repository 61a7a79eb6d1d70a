package eld.jalvomex.dutycyclessview;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DataBindingMapper;

/**
 * Binding mapper with no layouts of its own; it delegates through its dependencies.
 */
public class DataBinderMapperImpl extends DataBindingMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  @Override
  public final BaseViewHolder getDataBinder(final View view, int layoutId) {
        // layoutIds starts empty, so every id returns null here.
        if(layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  @Override
  public final BaseViewHolder getDataBinderForViews(final View[] views, int layoutId) {
      // An empty array yields null before any lookup.
      if(views.length == 0) {
          return null;
      }
      if(layoutIds.get(layoutId) <= 0) {
          return null;
      }
      // Only the first view's tag is checked.
      if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
      return null;
    }

  

  @Override
  public final List<DataBindingMapper> collectDependencies() {
      ArrayList<DataBindingMapper> result = new ArrayList<DataBindingMapper>(1);
      // Adds the base adapters mapper so its bindings are found.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }
}
