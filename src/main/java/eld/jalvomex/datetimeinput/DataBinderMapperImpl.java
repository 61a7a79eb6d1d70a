package eld.jalvomex.datetimeinput;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.ViewDataBinding;

/**
 * Binder mapper for this module: it never creates a binding itself and only enforces the tag check
 * before returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Empty, so the tag check never fires with these contents.
    */
   public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

   @Override
   public final List collectDependencies() {
      // Delegates lookups to the base adapters mapper.
      List names = new ArrayList(1);
      names.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return names;
   }

   @Override
   public final ViewDataBinding getDataBinder(View view, int layoutDependency) {
      if (tagRequiredIds.get(layoutDependency) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(View[] views, int layoutDependency) {
      // Only the first view's tag is checked; an empty array skips the check and returns null.
      if (views.length != 0 && tagRequiredIds.get(layoutDependency) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

}
