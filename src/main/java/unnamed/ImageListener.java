package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.ifta.IftaActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Listener of the fuel purchase receipt load (IftaStateUpdater, image state). A loaded image is
 * shown and the status area hidden. A remote address that fails is looked up again among the
 * cached copies (ImageLookupCoroutine with the local copy); any other failure shows the error
 * text in the status area and clears the stored image.
 */
public final class ImageListener implements RequestListener<Drawable> {
    public final String path;
    public final IftaActivity activity;
    public final IftaBinding binding;

    public ImageListener(String path, IftaActivity activity, IftaBinding binding) {
        this.path = path;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        IftaFormViewModel viewModel = this.activity.getViewModel();
        if (this.path.startsWith("http")) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageLookupCoroutine(viewModel, true));
            return false;
        }
        this.binding.loadingProgress.setVisibility(View.GONE);
        this.binding.statusText.setText(R.string.msg_error_image_was_not_loaded);
        viewModel.clearImage();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.binding.receiptImage.setVisibility(View.VISIBLE);
        this.binding.statusLayout.setVisibility(View.GONE);
        return false;
    }
}
