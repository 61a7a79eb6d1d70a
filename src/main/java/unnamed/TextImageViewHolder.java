package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextImageViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TextView textView;
    public final ImageView imageView;

    public TextImageViewHolder(ViewHolderHost host, View view, TextView textView, ImageView imageView) {
        // The view type passed to the base is always 0 (DEFAULT_VIEW_TYPE), whatever the subclass
        // is.
        super(0, view, host);
        this.textView = textView;
        this.imageView = imageView;
    }
}
