package unnamed;

import android.widget.CompoundButton;

/**
 * The operating-zone list's radio buttons (kind 1): checking a row makes its zone the selected
 * one, unchecks the row checked before, and tells the adapter's listener; an unchecked row
 * changes nothing.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final OperationZoneAdapter adapter;
    public final CountryViewHolder holder;

    public CheckedChangeHandler(int kind, OperationZoneAdapter adapter, CountryViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int position = holder.getBindingAdapterPosition();
        if (!isChecked || position < 0 || position >= adapter.zones.size()) {
            return;
        }
        CompoundButton previous = adapter.lastCheckedButton;
        adapter.lastCheckedButton = button;
        if (previous != null && previous != button) {
            previous.setChecked(false);
        }
        OperationZone zone = (OperationZone) adapter.zones.get(position);
        adapter.selectedZone = zone;
        adapter.listener.onZoneSelected(zone);
    }
}
