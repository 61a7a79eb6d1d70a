/*
 * A long press on a photo cell turns on multiple choice in the adapter, toggles that cell's URI in
 * the selection and redraws the list.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    public final PhotoPickerAdapter adapter;

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;

    public final Uri uri;

    public LongClickListener(PhotoPickerAdapter photoPickerAdapter, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, Uri uri) {
        this.adapter = photoPickerAdapter;
        this.viewHolder = viewHolder;
        this.uri = uri;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.isMultipleChoiceEnabled.setValue(Boolean.TRUE);
        // Casting the holder throws if it is not a PhotoPickerViewHolder.
        this.adapter.toggleSelection((PhotoPickerViewHolder) this.viewHolder, this.uri);
        // Every row is rebound, so each visible cell can reflect the new mode, not only the cell
        // that was pressed.
        this.adapter.notifyDataSetChanged();
        // Returning true consumes the long press.
        return true;
    }
}
