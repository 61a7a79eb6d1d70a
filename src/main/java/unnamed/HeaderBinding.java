/*
 * Holds the header's views in final fields set once by the constructor. The class looks up no
 * views itself, so whoever builds it must supply each one.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the DOT inspection table header (layout header_dot_inspect_table): the current date
 * and the past date with its block of past-event details.
 */
public final class HeaderBinding {
    /**
     * root is stored as given, and the class does not implement ViewBinding, so callers read this
     * field directly.
     */
    public final ViewGroup root;
    public final TextView currentDate;
    public final TextView pastDate;
    public final LinearLayout pastDateContainer;
    public final TextView engine;
    public final TextView location;
    public final TextView odometer;
    public final TextView origin;
    public final TextView status;
    public final TextView time;
    public final TextView truck;

    /**
     * Arguments are positional and nine of them are TextViews, so two swapped arguments still
     * compile but put text in the wrong view.
     */
    public HeaderBinding(ViewGroup root, TextView currentDate, TextView pastDate, LinearLayout pastDateContainer,
                         TextView engine, TextView location, TextView odometer, TextView origin,
                         TextView status, TextView time, TextView truck) {
        this.root = root;
        this.currentDate = currentDate;
        this.pastDate = pastDate;
        this.pastDateContainer = pastDateContainer;
        this.engine = engine;
        this.location = location;
        this.odometer = odometer;
        this.origin = origin;
        this.status = status;
        this.time = time;
        this.truck = truck;
    }
}
