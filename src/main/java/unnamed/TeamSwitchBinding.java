/*
 * Inflates the team-switch layout and keeps typed references to its views. inflate looks up each
 * id of IDS under the inflated root and stops with a NullPointerException naming the first id it
 * cannot find. It passes the found views, in IDS order, to the constructor, which casts them by
 * position. IDS and the constructor's indices must stay in step, since moving one id shifts every
 * later field and can cause a ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the team-switch layout (activity_team_switch): the toolbar, the driver's and the
 * co-driver's name, status, id, login and licence, the swap row, the co-driver and no-co-driver
 * sections, and the swap, continue and cancel buttons.
 */
public final class TeamSwitchBinding implements ViewBinding {
    /**
     * Position matters: entry i becomes views[i] in the constructor, so the fourth id (index 3) is
     * bound as the toolbar through ItemDefectBinding.bind.
     */
    private static final int[] IDS = {R.id.team_switch_swap, R.id.team_switch_continue, R.id.team_switch_cancel,
            R.id.team_switch_toolbar, R.id.team_switch_swap_layout, R.id.team_switch_no_co_driver_layout,
            R.id.team_switch_co_driver_layout, R.id.team_switch_driver_name, R.id.team_switch_driver_hours,
            R.id.team_switch_driver_id, R.id.team_switch_driver_login, R.id.team_switch_driver_info,
            R.id.team_switch_co_driver_name, R.id.team_switch_co_driver_hours, R.id.team_switch_co_driver_id,
            R.id.team_switch_co_driver_login, R.id.team_switch_co_driver_info};

    public final LinearLayout root;
    public final Button swapButton;
    public final Button continueButton;
    public final Button cancelButton;
    /**
     * The toolbar is not a plain view: its included layout is wrapped in its own binding.
     */
    public final ItemDefectBinding toolbarLayout;
    public final View swapLayout;
    public final View noCoDriverLayout;
    public final View coDriverLayout;
    public final TextView driverName;
    public final TextView driverHours;
    public final TextView driverId;
    public final TextView driverLogin;
    public final TextView driverInfo;
    public final TextView coDriverName;
    public final TextView coDriverHours;
    public final TextView coDriverId;
    public final TextView coDriverLogin;
    public final TextView coDriverInfo;

    /**
     * Expects views in IDS order with at least 17 entries. A shorter array throws
     * ArrayIndexOutOfBoundsException, and a view of the wrong class throws ClassCastException.
     */
    public TeamSwitchBinding(LinearLayout root, View[] views) {
        this.root = root;
        this.swapButton = (Button) views[0];
        this.continueButton = (Button) views[1];
        this.cancelButton = (Button) views[2];
        this.toolbarLayout = ItemDefectBinding.bind(views[3]);
        this.swapLayout = views[4];
        this.noCoDriverLayout = views[5];
        this.coDriverLayout = views[6];
        this.driverName = (TextView) views[7];
        this.driverHours = (TextView) views[8];
        this.driverId = (TextView) views[9];
        this.driverLogin = (TextView) views[10];
        this.driverInfo = (TextView) views[11];
        this.coDriverName = (TextView) views[12];
        this.coDriverHours = (TextView) views[13];
        this.coDriverId = (TextView) views[14];
        this.coDriverLogin = (TextView) views[15];
        this.coDriverInfo = (TextView) views[16];
    }

    public static TeamSwitchBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so the caller attaches the
        // returned root itself.
        View view = inflater.inflate(R.layout.activity_team_switch, null, false);
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, IDS[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(IDS[i])));
            }
        }
        // The cast assumes the layout's root element is a LinearLayout.
        return new TeamSwitchBinding((LinearLayout) view, views);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
