/*
 * Holds the four text views of one violations-list row. They are looked up by id once, in the
 * constructor, so an adapter can fill them on each bind without searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the violations list: title, time of the violation, exceeded time and details.
 */
public final class ViolationViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView timeView;
    public final TextView durationView;
    public final TextView detailsView;

    public ViolationViewHolder(View itemView) {
        super(itemView);
        // If the row layout lacks an id, findViewById returns null and the cast lets it through,
        // so a missing view shows up only when its field is used.
        this.titleView = (TextView) itemView.findViewById(com.jalvomex.eld.R.id.violation_title);
        this.timeView = (TextView) itemView.findViewById(com.jalvomex.eld.R.id.violation_time);
        this.durationView = (TextView) itemView.findViewById(com.jalvomex.eld.R.id.violation_duration);
        this.detailsView = (TextView) itemView.findViewById(com.jalvomex.eld.R.id.violation_details);
    }
}
