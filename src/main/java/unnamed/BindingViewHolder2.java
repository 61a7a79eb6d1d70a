/*
 * RecyclerView holder that keeps a RowBinding and uses its root view as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
   public final RowBinding binding;

   public BindingViewHolder2(RowBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
