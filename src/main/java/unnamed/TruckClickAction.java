package unnamed;

import android.view.View;

import eld.jalvomex.database.entity.Truck;

/**
 * A truck row's click (TruckListAdapter): while the list is enabled, opens the add-truck form in
 * edit mode (request code 40) for the row's truck, through the trucks screen's result launcher.
 */
public final class TruckClickAction implements View.OnClickListener {
    public final boolean enabled;
    public final TrucksCallback listener;
    public final Truck truck;
    public final int index;

    public TruckClickAction(boolean enabled, TrucksCallback listener, Truck truck, int index) {
        this.enabled = enabled;
        this.listener = listener;
        this.truck = truck;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (this.enabled) {
            TrucksFragment fragment = this.listener.fragment;
            fragment.activityLauncher.launch(fragment.createTruckIntent(this.truck, 40));
        }
    }
}
