package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's event row (type 1); LogEditorAdapter binds it through its binding.
 */
public final class EventRowViewHolder extends RecyclerView.ViewHolder {
    public final LogEventRowBinding binding;

    public EventRowViewHolder(LogEventRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
