package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the documents list (DocumentListAdapter type 3): keeps the row binding and the
 * context its labels are read from.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final RowViewBinding binding;
    public final Context context;

    public DocumentViewHolder(RowViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }
}
