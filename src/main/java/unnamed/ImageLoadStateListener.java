package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the loading overlay of an image-load binding once Glide is done, whether the image arrived
 * or failed; Glide itself then shows the image or the placeholder.
 */
public final class ImageLoadStateListener implements RequestListener<Drawable> {
    public final MultiLayoutBinding binding;

    public ImageLoadStateListener(MultiLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.binding.secondaryView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.binding.secondaryView.setVisibility(View.GONE);
        return false;
    }
}
