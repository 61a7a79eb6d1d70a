package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one vehicle-defect row (layout item_row_vehicle_defects); the binding's inner view is
 * the row's checkbox and its root the row's LinearLayout.
 */
public final class DefectViewHolder extends RecyclerView.ViewHolder {
    public final ItemDefectBinding binding;

    public DefectViewHolder(ItemDefectBinding binding) {
        super((LinearLayout) binding.rootView);
        this.binding = binding;
    }
}
