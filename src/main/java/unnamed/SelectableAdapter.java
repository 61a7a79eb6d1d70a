/*
 * Keeps a list of carrier edit requests together with a set of selected row positions. Every
 * change to the list or the selection redraws rows; submitList, selectAll, clearSelection and a
 * checkbox click also ask the fragment to update its select-all state, while restore and the
 * multiday setter only redraw. getSelectionState and restore copy both the list and the set, so a
 * saved state and the live adapter never share them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.CarrierEdits;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A selectable list of the carrier's edit requests on the data-transfer screen (one for the
 * edits, one for the options). Selection is kept by position; an empty list shows one empty row.
 * The multiday-basis flag is what the driver's "multiday basis used" request row shows.
 */
public final class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TransferEventsFragment fragment;
    public ArrayList items;
    /**
     * Holds positions into items, not the items themselves, so whenever items is replaced the set
     * must be replaced with it, as submitList and restore do.
     */
    public Set<Integer> selected = new HashSet<>();
    public boolean multidayBasis;

    public SelectableAdapter(TransferEventsFragment fragment) {
        this.fragment = fragment;
    }

    /** New requests replace the list; the selection is cleared. */
    public final void submitList(List list) {
        // A null list leaves items null, which getItemCount turns into zero rows.
        this.items = list != null ? new ArrayList(list) : null;
        this.selected = new HashSet<>();
        notifyDataSetChanged();
        this.fragment.updateSelectAllState();
    }

    public final void _setMultidayBasis(boolean multidayBasis) {
        this.multidayBasis = multidayBasis;
        notifyDataSetChanged();
    }

    public final SelectionState getSelectionState() {
        // Copies are taken so that later clicks do not change a state that has already been saved.
        return new SelectionState(this.items != null ? new ArrayList(this.items) : null, new HashSet<>(this.selected));
    }

    public final void restore(SelectionState state) {
        if (state == null) {
            return;
        }
        this.items = state.items != null ? new ArrayList(state.items) : null;
        this.selected = new HashSet<>(state.selected);
        notifyDataSetChanged();
    }

    public final List getSelectedItems() {
        ArrayList result = new ArrayList();
        if (this.items != null) {
            // Walks positions in list order, so the result keeps the list's order; a selected
            // position at or past the list's size is never reached.
            for (int i = 0; i < this.items.size(); i++) {
                if (this.selected.contains(i)) {
                    result.add(this.items.get(i));
                }
            }
        }
        return result;
    }

    public final int selectedCount() {
        return this.selected.size();
    }

    public final void selectAll() {
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                // Adds to the current set, so positions that are already selected stay selected
                // and the set ignores duplicates.
                this.selected.add(i);
            }
        }
        notifyDataSetChanged();
        this.fragment.updateSelectAllState();
    }

    public final void clearSelection() {
        this.selected.clear();
        notifyDataSetChanged();
        this.fragment.updateSelectAllState();
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The holder is EventsAdapter.RowHolder, and onBindViewHolder casts its binding to
        // IndeterminateRowBinding, so this layout has to inflate to that binding type.
        return new EventsAdapter.RowHolder(DataBindingUtil.inflate(inflater, R.layout.item_row_transfer_events_carrier_edits_option, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndeterminateRowBinding row = (IndeterminateRowBinding) ((EventsAdapter.RowHolder) holder).binding;
        CarrierEdits edit = (CarrierEdits) this.items.get(position);
        CarrierEdits original = edit.getOriginal();
        // The sender's name comes from the original edit and is empty when there is none.
        row.textRowFrom.setText(original != null ? original.getOriginatorFullName() : "");
        String request = edit.getTarget();
        // This request shows the adapter's flag instead of the edit's value, for example
        // "eldMultidayBasisUsedCan: true"; any other request gets ": value" only when its value is
        // non-null.
        if ("eldMultidayBasisUsedCan".equals(request)) {
            request = request + ": " + this.multidayBasis;
        } else if (edit.getValue() != null) {
            request = request + ": " + edit.getValue();
        }
        row.textRowRequest.setText(request);
        row.check.setChecked(this.selected.contains(position));
        row.check.setOnClickListener(v -> {
            // The position is read at click time because the one captured at bind can be stale
            // after rows move; NO_POSITION means the row is leaving the list.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // remove returns false when the position was not selected, so a single click toggles
            // it.
            if (!this.selected.remove(at)) {
                this.selected.add(at);
            }
            notifyItemChanged(at);
            this.fragment.updateSelectAllState();
        });
    }
}
