package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_ie_logs_edit_truck (TruckFragment, variant 2): primary is the truck
 * spinner, secondary the trailer/shipping rows (a ContactSelectBinding), tertiary the truck number
 * text.
 */
public final class TruckBinding implements ViewBinding {
    public final LinearLayout root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int variant;

    public TruckBinding(LinearLayout root, Object primary, Object secondary, Object tertiary, int variant) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
