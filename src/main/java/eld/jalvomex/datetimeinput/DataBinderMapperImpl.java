/*
 * Data binding mapper for a module that binds no layouts of its own: its tag, layout and name
 * tables are empty, so lookups here yield null or 0, and real bindings come from the base adapters
 * mapper it lists as a dependency.
 */
package eld.jalvomex.datetimeinput;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<>(0);
    public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<>(0);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // Returning the base adapters mapper makes the data binding runtime consult it as well as
      // this one.
      List<DataBinderMapper> names = new ArrayList<>(1);
      names.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return names;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutDependency) {
      // With the table empty, get returns 0, so the tag check passes and null is returned.
      if (tagRequiredIds.get(layoutDependency) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutDependency) {
      // The array overload checks only the first view's tag and skips the check when the array is
      // empty.
      if (views.length != 0 && tagRequiredIds.get(layoutDependency) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

    /** This module tags no layouts, so no tag resolves to a layout id. */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // A null tag, or any tag missing from the map, yields 0.
        Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** This module declares no binding variables, so no BR id has a name here. */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int id) {
        return brNames.get(id);
    }
}
