package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TitledViewHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final TextView titleView;

    /**
     * The first base argument is fixed at 0, the same value as DEFAULT_TYPE.
     */
    public TitledViewHolder(ViewHolderHost viewHolderHost, View view, TextView textView) {
        super(0, view, viewHolderHost);
        this.titleView = textView;
    }
}
