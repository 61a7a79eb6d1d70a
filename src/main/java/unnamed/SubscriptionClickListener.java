package unnamed;

import android.view.View;

/**
 * Clicks on a subscription store row. kind 0: the checkbox marks the item selected or not;
 * kind 1: plus one; kind 2: minus one (the count does not go below one). The row is then redrawn.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SelectableItemHolder holder;
    public final SubscriptionItem item;
    public final int kind;

    public SubscriptionClickListener(SelectableItemHolder holder, SubscriptionItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.item.selected = this.holder.checkBox.isChecked();
                break;
            case 1:
                this.item.quantity++;
                break;
            default:
                if (this.item.quantity > 1) {
                    this.item.quantity--;
                }
                break;
        }
        int position = this.holder.getBindingAdapterPosition();
        if (position != -1) {
            this.holder.adapter.notifyItemChanged(position);
        }
    }
}
