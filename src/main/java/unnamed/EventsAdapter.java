/*
 * Backs a RecyclerView list of ListRow items by picking a layout for each row kind and binding a
 * driver header, an event or a message into it. Selection is kept in each TrackEvent's synced
 * flag, not in the adapter, so getItems, selectedCount and clearSelection walk items to read or
 * reset those flags. A checkbox tap and clearSelection both call the owner fragment's
 * updateSelectAllState and then redraw, which keeps the screen's select-all boxes in step with the
 * rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The data-transfer screen's events list. Its rows (items) are ListRows: kind 0 a driver header
 * (DriverHeaderItem), kind 2 an event (TrackEvent, selected when its synced flag is set), kind 3
 * the empty-list message (String). The header shows the day only on the first header of a day.
 */
public final class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TransferEventsLazy owner;
    /**
     * Formats a header key as weekday, month, two-digit day and four-digit year, using the
     * device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault());
    /**
     * Raw list in which every element is cast to ListRow; null is counted as no rows by
     * getItemCount and the counting methods.
     */
    public ArrayList items;
    public int mode;

    public EventsAdapter(TransferEventsLazy owner) {
        this.owner = owner;
    }

    /** The selected events, in list order. */
    public final List getItems() {
        ArrayList selected = new ArrayList();
        if (this.items != null) {
            for (Object row : this.items) {
                ListRow listRow = (ListRow) row;
                if (listRow.kind == 2 && ((TrackEvent) listRow.data).synced) {
                    selected.add(listRow.data);
                }
            }
        }
        return selected;
    }

    /** True when the list holds no event row. */
    public final boolean isEmpty() {
        return getSelectableCount() == 0;
    }

    /**
     * Counts event rows whether or not they are checked. For example, three events with one
     * checked give 3 here, while selectedCount gives 1.
     */
    public final int getSelectableCount() {
        int count = 0;
        if (this.items != null) {
            for (Object row : this.items) {
                if (((ListRow) row).kind == 2) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Builds the full selected list only to take its size, so the cost grows with the number of
     * rows.
     */
    public final int selectedCount() {
        return getItems().size();
    }

    /** Clears every event's selection, then lets the screen update its select-all boxes. */
    public final void clearSelection() {
        if (this.items != null) {
            for (Object row : this.items) {
                ListRow listRow = (ListRow) row;
                if (listRow.kind == 2) {
                    ((TrackEvent) listRow.data).synced = false;
                }
            }
        }
        // Runs even when items is null, so the select-all boxes are refreshed in every case.
        this.owner.fragment.updateSelectAllState();
        // A full refresh is used because any number of checkboxes may have been unchecked.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The row kind serves directly as the view type, which ties it to the switch in
        // onCreateViewHolder.
        return ((ListRow) this.items.get(position)).kind;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout;
        switch (viewType) {
            case 0:
                layout = R.layout.item_row_transfer_events_title;
                break;
            case 2:
                layout = R.layout.item_row_transfer_events_event;
                break;
            case 3:
                layout = R.layout.item_row_transfer_events_empty;
                break;
            default:
                // Any other kind, for example 1, reaches this branch and fails when the holder is
                // created.
                throw new IllegalStateException("unsupported item type");
        }
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new RowHolder(DataBindingUtil.inflate(inflater, layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListRow row = (ListRow) this.items.get(position);
        ViewDataBinding binding = ((RowHolder) holder).binding;
        switch (row.kind) {
            case 0: {
                ItemRowTransferEventsTitleBinding title = (ItemRowTransferEventsTitleBinding) binding;
                DriverHeaderItem header = (DriverHeaderItem) row.data;
                // A null key hides the day label. Otherwise the key is read as epoch milliseconds
                // and formatted with dateFormat.
                if (header.key != null) {
                    title.label.setVisibility(View.VISIBLE);
                    title.label.setText(this.dateFormat.format(new Date(header.key.longValue())));
                } else {
                    title.label.setVisibility(View.GONE);
                }
                title.value.setText(header.tag);
                break;
            }
            case 2: {
                ItemRowTransferEventsEventBinding eventRow = (ItemRowTransferEventsEventBinding) binding;
                TrackEvent event = (TrackEvent) row.data;
                eventRow.textRowTime.setText(event.token);
                eventRow.textRowOrigin.setText(event.driverId);
                eventRow.textRowTruckNumber.setText(event.vehicleId);
                eventRow.textRowStatus.setText(event.location);
                eventRow.textRowOdometer.setText(event.address);
                eventRow.textRowLocation.setText(event.note);
                eventRow.textRowLatitude.setText(event.remark);
                eventRow.textRowLongitude.setText(event.odometer);
                eventRow.textRowEngineHours.setText(event.engineHours);
                eventRow.textRowTrailers.setText(event.carrier);
                eventRow.textRowShipping.setText(event.dataSource);
                eventRow.textRowComment.setText(event.annotation);
                eventRow.textRowEventType.setText(event.signature);
                eventRow.check.setChecked(event.synced);
                // The listener is set again on every bind and captures this row's event, so a
                // recycled holder never toggles the event it showed before.
                eventRow.check.setOnClickListener(v -> {
                    event.synced = !event.synced;
                    this.owner.fragment.updateSelectAllState();
                    // Asks for the holder's current position rather than the captured one, because
                    // the row may have moved since it was bound.
                    notifyItemChanged(holder.getBindingAdapterPosition());
                });
                break;
            }
            // Covers kind 3, whose data must be the message String.
            default:
                ((ItemRowTransferEventsEmptyBinding) binding).messageView.setText((String) row.data);
                break;
        }
    }

    /** A row of the data-transfer screen's lists, holding its binding. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can cast it to the concrete binding class for the row's kind.
         */
        public final ViewDataBinding binding;

        public RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
