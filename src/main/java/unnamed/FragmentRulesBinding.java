package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.utilities.RecapDaysView;
import eld.jalvomex.view.DetachSpinner;
import eld.jalvomex.view.StatefulRecyclerView;

/**
 * View binding of layout fragment_screen_rules: the driver's duty and recap tables, the notes
 * that open the rules note for the driver and the co-driver, the recap day views and the country
 * spinner. ScreenRulesFactory (variant 1) inflates the layout and looks the views up.
 */
public final class FragmentRulesBinding implements RootViewProvider {
    public final NestedScrollView rootView;
    public final TextView coDriverClickArea;
    public final TextView driverClickArea;
    public final RecyclerView dutyTable;
    public final StatefulRecyclerView recapTable;
    public final RecapDaysView recapDaysCoDriver;
    public final RecapDaysView recapDaysDriver;
    public final DetachSpinner spinner;

    public FragmentRulesBinding(NestedScrollView rootView, TextView coDriverClickArea, TextView driverClickArea, RecyclerView dutyTable, StatefulRecyclerView recapTable, RecapDaysView recapDaysCoDriver, RecapDaysView recapDaysDriver, DetachSpinner spinner) {
        this.rootView = rootView;
        this.coDriverClickArea = coDriverClickArea;
        this.driverClickArea = driverClickArea;
        this.dutyTable = dutyTable;
        this.recapTable = recapTable;
        this.recapDaysCoDriver = recapDaysCoDriver;
        this.recapDaysDriver = recapDaysDriver;
        this.spinner = spinner;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
