/*
 * Wraps the header row that starts a group in the unidentified records list.
 * UnidentifiedListAdapter shows the date strip only when the header has a day key, formatted with
 * its own date format, and always writes the truck text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.eld.R;

/**
 * View binding of layout item_row_unidentified_records_header: the day strip and the truck strip
 * above a group of rows in the unidentified records list.
 */
public final class UnidentifiedHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout dateContainer;
    public final TextView dateText;
    public final ConstraintLayout truckContainer;
    public final TextView truckText;

    public UnidentifiedHeaderBinding(LinearLayout rootView, ConstraintLayout dateContainer, TextView dateText, ConstraintLayout truckContainer, TextView truckText) {
        this.rootView = rootView;
        this.dateContainer = dateContainer;
        this.dateText = dateText;
        this.truckContainer = truckContainer;
        this.truckText = truckText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UnidentifiedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params of the
        // parent's type; passing attachToParent as true then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_row_unidentified_records_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The findViewById results are not checked, so a missing id leaves that field null and
        // fails later, when the adapter first touches it.
        return new UnidentifiedHeaderBinding((LinearLayout) root, root.findViewById(R.id.date_container), root.findViewById(R.id.date_text),
                root.findViewById(R.id.truck_container), root.findViewById(R.id.truck_text));
    }
}
