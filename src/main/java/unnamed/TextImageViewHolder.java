package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextImageViewHolder extends ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TextView textView;
    public final ImageView imageView;

    public TextImageViewHolder(Object host, View view, TextView textView, ImageView imageView) {
        // The local field count passed to the base is always 0 (DEFAULT_VIEW_TYPE), whatever the
        // subclass is.
        super(host, view, 0);
        this.textView = textView;
        this.imageView = imageView;
    }
}
