/*
 * Click listener bound to one list position; the constructor used fixes the kind, and onClick
 * switches on it. In kind 0 a click marks that adapter row selected, redraws the list and passes
 * the click on to the adapter's item listener when one is set.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public AdapterItemClickListener(SelectableListAdapter adapter, int i) {
        this.kind = 0;
        this.target = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectableListAdapter adapter = (SelectableListAdapter) this.target;
                // The selection is stored before notifyDataSetChanged so that the redraw already
                // sees the new row.
                adapter.selectedPosition = this.position;
                adapter.notifyDataSetChanged();
                AdapterView.OnItemClickListener onItemClickListener = adapter.onItemClickListener;
                if (onItemClickListener != null) {
                    int i = this.position;
                    // The position also serves as the item id and the parent view is null, so a
                    // click on position 3 is reported as position 3, id 3.
                    onItemClickListener.onItemClick(null, view, i, i);
                    return;
                }
                return;
            default:
                ((SparseArray) this.target).get(this.position).getClass();
                throw new ClassCastException();
        }
    }

    public AdapterItemClickListener(SparseArray sparseArray, int i, View view, ItemHandler itemHandler) {
        this.kind = 1;
        this.target = sparseArray;
        this.position = i;
    }
}
