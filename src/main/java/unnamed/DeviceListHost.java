/*
 * Holds the views of one device row of the hardware page, found once in the row view, together
 * with the adapter that made the holder.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

/** One device row of the hardware page: the check, name, price and the count stepper. */
public final class DeviceListHost extends RecyclerView.ViewHolder {
    public final HardwareListAdapter adapter;
    public final CheckBox checkBox;
    public final TextView nameView;
    public final TextView priceView;
    public final View countSelectionBar;
    public final TextView countView;
    public final ImageButton plusOneButton;
    public final ImageButton minusOneButton;

    /**
     * Each lookup runs only when the holder is created, so a recycled row rebinds these same
     * views; an id missing from the layout leaves its field null.
     */
    public DeviceListHost(HardwareListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        checkBox = view.findViewById(R.id.check);
        nameView = view.findViewById(R.id.name);
        priceView = view.findViewById(R.id.price);
        countSelectionBar = view.findViewById(R.id.count_selection_bar);
        countView = view.findViewById(R.id.count);
        plusOneButton = view.findViewById(R.id.plus_one);
        minusOneButton = view.findViewById(R.id.minus_one);
    }
}
