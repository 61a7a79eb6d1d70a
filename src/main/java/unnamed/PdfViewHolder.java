package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the DOT inspection PDF links block (layout layout_dot_pdf_viewing); its item view is
 * the binding's container.
 */
public final class PdfViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public PdfViewHolder(LayoutBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
