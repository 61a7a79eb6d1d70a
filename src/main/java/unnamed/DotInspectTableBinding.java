/*
 * Holds one TableLayout root and eighteen TextView cells, every one a final field set once by the
 * constructor and never changed afterwards. Code that fills the table writes each cell's text
 * through these fields, and code that only knows RootViewProvider reaches the table through
 * getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * View binding of the DOT inspection summary table (custom_view_dot_inspect_table in
 * fragment_screen_dot_inspect): one text cell per header field of the inspected day.
 * DotInspectViewFactory (kind 2) builds it.
 */
public final class DotInspectTableBinding implements RootViewProvider {
    /**
     * The table that holds every cell below; it is the view getRoot hands out.
     */
    public final TableLayout rootView;
    public final TextView engineHours;
    public final TextView licenseNumber;
    public final TextView odometer;
    public final TextView odometerDim;
    public final TextView carrier;
    public final TextView coDriver;
    public final TextView currentLocation;
    public final TextView driver;
    public final TextView eldExempt;
    public final TextView eldProvider;
    public final TextView milesToday;
    public final TextView shippingId;
    public final TextView timeZone;
    public final TextView trailers;
    public final TextView truck;
    public final TextView truckVin;
    public final TextView unidentifiedRec;
    public final TextView usdot;

    /**
     * Arguments arrive in the same order as the fields and are stored as given, with no null
     * checks, so a caller that swaps two TextViews fills the wrong cells.
     */
    public DotInspectTableBinding(TableLayout rootView, TextView engineHours, TextView licenseNumber, TextView odometer, TextView odometerDim, TextView carrier, TextView coDriver, TextView currentLocation, TextView driver, TextView eldExempt, TextView eldProvider, TextView milesToday, TextView shippingId, TextView timeZone, TextView trailers, TextView truck, TextView truckVin, TextView unidentifiedRec, TextView usdot) {
        this.rootView = rootView;
        this.engineHours = engineHours;
        this.licenseNumber = licenseNumber;
        this.odometer = odometer;
        this.odometerDim = odometerDim;
        this.carrier = carrier;
        this.coDriver = coDriver;
        this.currentLocation = currentLocation;
        this.driver = driver;
        this.eldExempt = eldExempt;
        this.eldProvider = eldProvider;
        this.milesToday = milesToday;
        this.shippingId = shippingId;
        this.timeZone = timeZone;
        this.trailers = trailers;
        this.truck = truck;
        this.truckVin = truckVin;
        this.unidentifiedRec = unidentifiedRec;
        this.usdot = usdot;
    }

    /**
     * Returns the TableLayout itself, so attaching the root attaches every cell with it.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
