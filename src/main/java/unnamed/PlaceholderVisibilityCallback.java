package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Visibility 0 is VISIBLE and 8 is GONE. sectionA is shown only when hideOverlay is false.
 */
public final class PlaceholderVisibilityCallback implements ImageLoadListener {
   public final ConstraintViewHolder4 holder;
   public final boolean hideOverlay;

   public PlaceholderVisibilityCallback(ConstraintViewHolder4 holder, boolean hideOverlay) {
      this.holder = holder;
      this.hideOverlay = hideOverlay;
   }

   @Override
   public final void onLoaded(Object resource, Object model, ImageTarget target, int dataSource) {
      Bitmap bitmap = (Bitmap)resource;
      Intrinsics.checkNotNull(model, "model");
      Intrinsics.checkNotNull(target, "target");
      EldModelUtils.requireNotNull(dataSource, "dataSource");
      LayoutBinding binding = holder.binding;
      ((LinearLayout)binding.sectionD).setVisibility(8);
      ((ImageView)binding.sectionB).setVisibility(0);
      ((ImageView)binding.sectionA).setVisibility(this.hideOverlay ^ true ? 0 : 8);
   }

   @Override
   public final void onFailed(ImageTarget target) {
      Intrinsics.checkNotNull(target, "target");
      LayoutBinding binding = holder.binding;
      ((LinearLayout)binding.sectionD).setVisibility(8);
      ((ImageView)binding.sectionB).setVisibility(0);
      ((ImageView)binding.sectionA).setVisibility(this.hideOverlay ^ true ? 0 : 8);
   }
}
