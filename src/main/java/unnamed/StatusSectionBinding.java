/*
 * Finds the views of the status screen's clocks section under a root view and keeps them as
 * fields, so callers reach each view directly. bind looks up each required id, throws as soon as
 * one is missing, and hands the found views to the constructor. The circle's labels and times
 * travel as four-element arrays ordered left, center, right, main, the same order as LABEL_IDS and
 * TIME_IDS; the constructor spreads them into named fields by that index.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

import eld.jalvomex.dutycyclessview.circle.CircleCyclesView;

/**
 * View binding of the layout included as the clocks section of the status screen (id clocks in
 * fragment_screen_status): the clocks circle, the status circle, the four warning-scale views and
 * the circle's four labels and four times, which the status screen shows, animates and scales.
 */
public final class StatusSectionBinding implements ViewBinding {
    public final View rootView;
    public final CircleCyclesView cyclesView;
    public final View statusCircle;
    public final View scaleLeftView;
    public final View scaleCenterView;
    public final View scaleRightView;
    public final View scaleMainView;
    public final TextView textViewFragmentScreenStatusCircleLabelLeft;
    public final TextView textViewFragmentScreenStatusCircleLabelCenter;
    public final TextView textViewFragmentScreenStatusCircleLabelRight;
    public final TextView textViewFragmentScreenStatusCircleLabelMain;
    public final TextView textViewFragmentScreenStatusCircleTimeLeft;
    public final TextView textViewFragmentScreenStatusCircleTimeCenter;
    public final TextView textViewFragmentScreenStatusCircleTimeRight;
    public final TextView textViewFragmentScreenStatusCircleTimeMain;

    /**
     * labels and times must each hold at least four views in the order left, center, right, main;
     * bind builds them from LABEL_IDS and TIME_IDS, so reordering either id array swaps which
     * field receives which view.
     */
    public StatusSectionBinding(View rootView, CircleCyclesView cyclesView, View statusCircle, View scaleLeftView, View scaleCenterView, View scaleRightView, View scaleMainView, TextView[] labels, TextView[] times) {
        this.rootView = rootView;
        this.cyclesView = cyclesView;
        this.statusCircle = statusCircle;
        this.scaleLeftView = scaleLeftView;
        this.scaleCenterView = scaleCenterView;
        this.scaleRightView = scaleRightView;
        this.scaleMainView = scaleMainView;
        this.textViewFragmentScreenStatusCircleLabelLeft = labels[0];
        this.textViewFragmentScreenStatusCircleLabelCenter = labels[1];
        this.textViewFragmentScreenStatusCircleLabelRight = labels[2];
        this.textViewFragmentScreenStatusCircleLabelMain = labels[3];
        this.textViewFragmentScreenStatusCircleTimeLeft = times[0];
        this.textViewFragmentScreenStatusCircleTimeCenter = times[1];
        this.textViewFragmentScreenStatusCircleTimeRight = times[2];
        this.textViewFragmentScreenStatusCircleTimeMain = times[3];
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Index i here becomes labels[i] in bind, and the constructor maps 0 to left, 1 to center, 2
     * to right and 3 to main.
     */
    private static final int[] LABEL_IDS = {
            R.id.textView_fragment_screen_status_circle_label_left,
            R.id.textView_fragment_screen_status_circle_label_center,
            R.id.textView_fragment_screen_status_circle_label_right,
            R.id.textView_fragment_screen_status_circle_label_main};

    /**
     * Same ordering rule as LABEL_IDS, applied to the times array.
     */
    private static final int[] TIME_IDS = {
            R.id.textView_fragment_screen_status_circle_time_left,
            R.id.textView_fragment_screen_status_circle_time_center,
            R.id.textView_fragment_screen_status_circle_time_right,
            R.id.textView_fragment_screen_status_circle_time_main};

    /** A view missing from the layout throws, naming its id, as generated bindings do. */
    private static <T extends View> T required(View root, int id) {
        // T is inferred from the caller's target type, so a view of the wrong class fails with
        // ClassCastException at the caller's assignment rather than inside this method.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // says which layout view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static StatusSectionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView[] labels = new TextView[LABEL_IDS.length];
        TextView[] times = new TextView[TIME_IDS.length];
        // One loop fills both arrays using LABEL_IDS.length, which relies on TIME_IDS holding at
        // least as many ids; both hold four.
        for (int i = 0; i < LABEL_IDS.length; i++) {
            labels[i] = required(view, LABEL_IDS[i]);
            times[i] = required(view, TIME_IDS[i]);
        }
        // Arguments follow the constructor's parameter order: cycles view, status circle, then the
        // left, center, right and main scale views.
        return new StatusSectionBinding(view, required(view, R.id.cycles_view), required(view, R.id.status_circle),
                required(view, R.id.scale_left_view), required(view, R.id.scale_center_view),
                required(view, R.id.scale_right_view), required(view, R.id.scale_main_view), labels, times);
    }
}
