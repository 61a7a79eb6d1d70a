/*
 * RecyclerView holder that keeps a contact-select binding, with the binding's root as the item
 * view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder2 extends RecyclerView.ViewHolder {
   public final ContactSelectBinding binding;

   public ConstraintViewHolder2(ContactSelectBinding binding) {
      // The binding's root must be a ConstraintLayout, or the cast throws.
      super((ConstraintLayout) binding.rootView);
      this.binding = binding;
   }
}
