/*
 * Shared-element callback that maps the first requested element name to the preview image inside
 * the gallery pager's currently shown page. It reaches that page through the pager's first child
 * and asks its layout manager for the view at the current item. The map is left untouched when
 * there is no layout manager, the page is not laid out, or no names were requested.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mivolix.ui.MivoLix;
import com.jalvomex.eld.R;
import com.jalvomex.eld.databinding.FragmentFilesPreviewBinding;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FilesPreviewSharedElementCallback extends SharedElementCallback {
   public final MivoLix fragment;

   public FilesPreviewSharedElementCallback(MivoLix fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
      MivoLix fragment = this.fragment;
      FragmentFilesPreviewBinding binding = fragment.getBinding();
      Intrinsics.checkNotNull(binding);
      ViewGroup pager = binding.vpGallery;
      View childAt = pager.getChildAt(0);
      if (childAt == null) {
         // Mirrors a list index error when the pager has no child yet.
         throw new IndexOutOfBoundsException("Index: 0, Size: " + pager.getChildCount());
      }

      // the pager's first child is its internal RecyclerView
      RecyclerView.LayoutManager layoutManager = ((RecyclerView)childAt).getLayoutManager();
      if (layoutManager != null) {
         FragmentFilesPreviewBinding currentBinding = fragment.getBinding();
         Intrinsics.checkNotNull(currentBinding);
         int position = currentBinding.vpGallery.getCurrentItem();
         View page = layoutManager.findViewByPosition(position);
         if (page != null && !names.isEmpty()) {
            sharedElements.put(names.get(0), page.findViewById(R.id.iv_preview));
         }
      }

   }
}
