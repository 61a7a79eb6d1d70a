package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's additional hours row (type 24); LogEditorAdapter binds it through its binding.
 */
public final class AdditionalHoursViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public AdditionalHoursViewHolder(LayoutBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
