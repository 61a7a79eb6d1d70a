/*
 * Builds a typed holder for the sheet's views from an already inflated root. bind looks up each
 * required child by id, stops at the first one that is missing, and passes the found views to the
 * constructor in a fixed order. The root itself becomes the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of bottom_sheet_bottom_menu, the tabs of the attach-file sheet: for photo, scanner,
 * file and location a mark shown on the chosen tab and the tab's name; the location tab's own
 * layout is hidden when the scanner is.
 */
public final class AttachSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout btnLocation;
    public final View circlePhoto;
    public final View circleScanner;
    public final View circleFile;
    public final View circleLocation;
    public final TextView tvPhoto;
    public final TextView tvScanner;
    public final TextView tvFile;
    public final TextView tvLocation;

    public AttachSheetBinding(LinearLayout rootView, LinearLayout btnLocation, View circlePhoto, View circleScanner, View circleFile, View circleLocation,
                              TextView tvPhoto, TextView tvScanner, TextView tvFile, TextView tvLocation) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.circlePhoto = circlePhoto;
        this.circleScanner = circleScanner;
        this.circleFile = circleFile;
        this.circleLocation = circleLocation;
        this.tvPhoto = tvPhoto;
        this.tvScanner = tvScanner;
        this.tvFile = tvFile;
        this.tvLocation = tvLocation;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AttachSheetBinding bind(View view) {
        // The order of ids must match the constructor's argument order. views[0] becomes
        // btnLocation and views[5] becomes tvPhoto, so reordering one list without the other would
        // put a view in the wrong field or fail a cast.
        int[] ids = {R.id.btn_location, R.id.circle_photo, R.id.circle_scanner, R.id.circle_file, R.id.circle_location,
                R.id.tv_photo, R.id.tv_scanner, R.id.tv_file, R.id.tv_location};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // A missing child ends the bind with a NullPointerException that names the resource,
            // rather than leaving a field null.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to LinearLayout, so a root of any other type fails here with a
        // ClassCastException.
        return new AttachSheetBinding((LinearLayout) view, (LinearLayout) views[0], views[1], views[2], views[3], views[4],
                (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8]);
    }
}
