package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TitledViewHolder extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;
    public final TextView titleView;

    /**
     * The local field count passed to the base is 0, the same value as DEFAULT_TYPE.
     */
    public TitledViewHolder(Object viewHolderHost, View view, TextView textView) {
        super(viewHolderHost, view, 0);
        this.titleView = textView;
    }
}
