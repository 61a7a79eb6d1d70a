/*
 * Dialog that shows a drawable resource in a zoomable PhotoView, loaded through Glide, and closes
 * when its button is pressed. onCreate reads resId and activity, so both must be set before the
 * dialog is first shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.faq.FaqActivity;

/**
 * Dialog used for displaying a zoomable image preview
 */
public final class ImagePreviewDialog extends Dialog implements View.OnClickListener {
    /**
     * Drawable resource id; it is read in onCreate, so it must be assigned before the dialog is
     * shown.
     */
    public int resId;
    public PhotoView photoView;
    /**
     * Used for the drawable lookup and as the Glide context; if it is null, onCreate's lookup
     * throws and the error is logged.
     */
    public FaqActivity activity;

    public ImagePreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onClick(View v) {
        // The dismiss button is the only view given this listener.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_img_preview);

        photoView = (PhotoView) findViewById(R.id.img_preview_dialog);
        Button dismissButton = (Button) findViewById(R.id.btn_dissmiss_img_preview);

        dismissButton.setOnClickListener(this);

        try {
            // getDrawable acts as an existence check: an unknown id throws and is caught below,
            // and a non-null result lets Glide load the same id into the view.
            Drawable resource = activity.getDrawable(resId);
            if (resource != null) {
                com.bumptech.glide.Glide.with(activity)
                        .load(resId)
                        .into(photoView);
            }
        } catch (Exception ex) {
            AppLogger.logError(ex);
        }
    }
}
