/*
 * Maps layout ids and tags to data binding classes for this module, backed by three static tables
 * created empty. Bindings it does not know are delegated through collectDependencies. Each
 * getDataBinder first checks layoutIds, then requires a tagged root view.
 */
package eld.jalvomex.dutycyclessview;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so an unknown layout id reads as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
    public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<>(0);
    public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<>(0);
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, final View view, int layoutId) {
        // Ids not registered with a positive value return null before the tag is checked.
        if(layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, final View[] views, int layoutId) {
      // An empty array returns null before views[0] is read.
      if(views.length == 0) {
          return null;
      }
      if(layoutIds.get(layoutId) <= 0) {
          return null;
      }
      if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
      return null;
    }

  

  @Override
  public final List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      // The base adapters mapper is listed so its bindings are searched as well.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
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
