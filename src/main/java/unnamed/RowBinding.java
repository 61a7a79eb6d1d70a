/*
 * Holds the views of one inspection table row so that a holder can fill its seven text fields
 * without looking them up again. Each field is set once in the constructor and never changes after
 * that.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one DOT inspection table row (layout item_row_dot_inspect).
 */
public final class RowBinding {
    /**
     * RowViewHolder passes this view to RecyclerView.ViewHolder as its item view.
     */
    public final LinearLayout root;
    public final TextView engine;
    public final TextView location;
    public final TextView odometer;
    public final TextView origin;
    public final TextView status;
    public final TextView time;
    public final TextView truck;

    public RowBinding(LinearLayout root, TextView engine, TextView location, TextView odometer,
                      TextView origin, TextView status, TextView time, TextView truck) {
        this.root = root;
        this.engine = engine;
        this.location = location;
        this.odometer = odometer;
        this.origin = origin;
        this.status = status;
        this.time = time;
        this.truck = truck;
    }
}
