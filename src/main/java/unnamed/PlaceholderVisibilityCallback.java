/*
 * Glide listener for a photo page that sets the same visibility whether the image loads or fails.
 * It hides the extra layout, shows the secondary image and toggles the primary view from
 * hideOverlay.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Visibility 0 is VISIBLE and 8 is GONE. The delete button is shown only when hideOverlay is false.
 */
public final class PlaceholderVisibilityCallback implements RequestListener<Drawable> {
   public final PhotoPageViewHolder holder;
   public final boolean hideOverlay;

   public PlaceholderVisibilityCallback(PhotoPageViewHolder holder, boolean hideOverlay) {
      this.holder = holder;
      this.hideOverlay = hideOverlay;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // A null model, target or data source throws before any view is changed.
      Intrinsics.checkNotNull(model, "model");
      Intrinsics.checkNotNull(target, "target");
      Intrinsics.checkNotNull(dataSource, "dataSource");
      LayoutBinding binding = holder.binding;
      ((LinearLayout)binding.extraView).setVisibility(View.GONE);
      ((ImageView)binding.secondaryView).setVisibility(View.VISIBLE);
      ((ImageView)binding.primaryView).setVisibility(this.hideOverlay ^ true ? View.VISIBLE : View.GONE);
      // Returning false lets Glide go on to put the drawable into the target.
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      // Only target is checked here, because the exception and model may be null on failure.
      Intrinsics.checkNotNull(target, "target");
      LayoutBinding binding = holder.binding;
      ((LinearLayout)binding.extraView).setVisibility(View.GONE);
      ((ImageView)binding.secondaryView).setVisibility(View.VISIBLE);
      ((ImageView)binding.primaryView).setVisibility(this.hideOverlay ^ true ? View.VISIBLE : View.GONE);
      // Returning false leaves it to Glide to show any error drawable on the target.
      return false;
   }
}
