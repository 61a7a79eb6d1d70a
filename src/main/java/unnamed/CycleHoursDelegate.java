/*
 * Supplies cycle-hours list rows: the Refreshable goes to ItemDelegate, and each holder wraps an
 * item_cycle_hours view inflated against the parent without attaching it, as RecyclerView
 * requires.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

public final class CycleHoursDelegate extends ItemDelegate {

    public CycleHoursDelegate(Refreshable refreshable) {
        super(refreshable);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new CycleHoursViewHolder(layoutInflater.inflate(R.layout.item_cycle_hours, viewGroup, false));
    }
}
