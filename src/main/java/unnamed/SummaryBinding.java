/*
 * Binds the 17 text views of the inspection summary table and keeps them, together with the table,
 * in final fields. bind looks each view up by id under the given view, stops at the first one
 * missing, and passes the rest to the constructor in the order of its parameters. getRoot gives
 * the table back to callers that need the whole view.
 */
package unnamed;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the DOT inspection summary table (custom_view_dot_inspect_table in
 * fragment_screen_dot_inspect) as DotInspectFragment reads it: the texts it sets and the cab card
 * and compliance certificate links it listens to. FragmentScreenDotInspectBinding binds it on the
 * table that DotInspectViewFactory (kind 2) finds.
 */
public final class SummaryBinding implements RootViewProvider {
    /**
     * The table itself; bind casts the view it is given to this type, so that view must be the
     * TableLayout.
     */
    public final TableLayout rootView;
    public final TextView driverName;
    public final TextView cabCardLink;
    public final TextView truckNumber;
    public final TextView carrierName;
    public final TextView complianceLink;
    public final TextView homeTerminal;
    /**
     * Filled from the table's USDOT field.
     */
    public final TextView dotNumber;
    /**
     * Filled from the table's shipping id field.
     */
    public final TextView dispatchNumber;
    public final TextView trailerNumber;
    public final TextView vehicleVin;
    public final TextView dayOne;
    public final TextView dayTwo;
    /**
     * Filled from the table's miles-today field.
     */
    public final TextView mileage;
    public final TextView engineHours;
    public final TextView location;
    public final TextView timeZone;
    public final TextView providerLabel;

    public SummaryBinding(TableLayout rootView, TextView driverName, TextView cabCardLink, TextView truckNumber, TextView carrierName, TextView complianceLink, TextView homeTerminal, TextView dotNumber, TextView dispatchNumber, TextView trailerNumber, TextView vehicleVin, TextView dayOne, TextView dayTwo, TextView mileage, TextView engineHours, TextView location, TextView timeZone, TextView providerLabel) {
        this.rootView = rootView;
        this.driverName = driverName;
        this.cabCardLink = cabCardLink;
        this.truckNumber = truckNumber;
        this.carrierName = carrierName;
        this.complianceLink = complianceLink;
        this.homeTerminal = homeTerminal;
        this.dotNumber = dotNumber;
        this.dispatchNumber = dispatchNumber;
        this.trailerNumber = trailerNumber;
        this.vehicleVin = vehicleVin;
        this.dayOne = dayOne;
        this.dayTwo = dayTwo;
        this.mileage = mileage;
        this.engineHours = engineHours;
        this.location = location;
        this.timeZone = timeZone;
        this.providerLabel = providerLabel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SummaryBinding bind(View view) {
        // The id order must match the constructor's parameters after rootView: index 0 is the
        // driver field, index 1 the cab card link, and so on up to index 16, the ELD provider
        // label. Reordering only one side puts text in the wrong field, with no error.
        int[] ids = {R.id.textView_fragment_screen_dot_inspect_table_field_driver, R.id.link_cab_card,
                R.id.textView_fragment_screen_dot_inspect_table_field_truck, R.id.textView_fragment_screen_dot_inspect_table_field_carrier,
                R.id.link_compliance_certificate, R.id.field_home_terminal, R.id.textView_fragment_screen_dot_inspect_table_field_usdot,
                R.id.textView_fragment_screen_dot_inspect_table_field_shipping_id, R.id.textView_fragment_screen_dot_inspect_table_field_trailers,
                R.id.textView_fragment_screen_dot_inspect_table_field_truck_vin, R.id.field_day_one, R.id.field_day_two,
                R.id.textView_fragment_screen_dot_inspect_table_field_miles_today, R.id.field_engine_hours,
                R.id.textView_fragment_screen_dot_inspect_table_field_current_location, R.id.textView_fragment_screen_dot_inspect_table_field_time_zone,
                R.id.textView_fragment_screen_dot_inspect_table_field_eld_provider};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches only below view, so an id elsewhere on the screen is not found; the cast
            // expects each id to name a TextView.
            views[i] = (TextView) ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id and gives its resource name, so the message shows
                // which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A view that is not a TableLayout throws ClassCastException here, and only after every
        // lookup has succeeded.
        return new SummaryBinding((TableLayout) view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7], views[8], views[9], views[10], views[11], views[12], views[13], views[14], views[15], views[16]);
    }
}
