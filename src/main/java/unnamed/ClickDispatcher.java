/*
 * Click listener for rows of an unidentified-records list. Whatever the variant, a click takes the
 * row's root view and its indeterminate checkbox from the holder's binding and hands them, with
 * the bound row item, to the adapter's toggleItem. The kind field is fixed at construction. It
 * selects which holder type the stored ViewHolder is cast to, and for kind 2 it also wraps the
 * toggle in a pressed state on the row layout. Holder and item are final, so a listener reused
 * after a holder is rebound still toggles the item it was built with.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final UnidentifiedRecordsAdapter adapter;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder target;
    /**
     * The row item passed to toggleItem on every click.
     */
    public final ListRow boundItem;

    /**
     * kind must match the holder type: 0 and 1 expect a RecordViewHolder, other values an
     * UnidentifiedEventViewHolder, otherwise the cast throws.
     */
    public ClickDispatcher(UnidentifiedRecordsAdapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder target, ListRow boundItem, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.target = target;
        this.boundItem = boundItem;
    }


    /**
     * Kinds 0 and 1 run identical code. The checkNotNull calls throw a NullPointerException if the
     * binding yields a null root or checkbox, before toggleItem is reached.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RecordViewHolder holder = (RecordViewHolder) target;
                View root = holder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                IndeterminateCheckBox check = holder.binding.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                adapter.toggleItem(root, check, boundItem);
            }
                break;
            case 1: {
                RecordViewHolder holder = (RecordViewHolder) target;
                View root = holder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                IndeterminateCheckBox check = holder.binding.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                adapter.toggleItem(root, check, boundItem);
            }
                break;
            case 2: {
                UnidentifiedEventViewHolder holder = (UnidentifiedEventViewHolder) target;
                // The row shows as pressed only while the synchronous toggleItem call runs and is
                // cleared right after it; if toggleItem throws, the clearing step is not reached.
                holder.binding.rowLayout.setPressed(true);
                RowBindingBase row = holder.binding;
                View root = row.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                IndeterminateCheckBox check = row.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                adapter.toggleItem(root, check, boundItem);
                row.rowLayout.setPressed(false);
            }
                break;
            default: {
                UnidentifiedEventViewHolder holder = (UnidentifiedEventViewHolder) target;
                View root = holder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                IndeterminateCheckBox check = holder.binding.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                adapter.toggleItem(root, check, boundItem);
            }
                break;
        }
    }

    /**
     * Always builds a kind-2 listener, so target must be an UnidentifiedEventViewHolder. The
     * holder and adapter parameters come in the opposite order from the other constructor.
     */
    public ClickDispatcher(androidx.recyclerview.widget.RecyclerView.ViewHolder target, UnidentifiedRecordsAdapter adapter, ListRow boundItem) {
        this.kind = 2;
        this.target = target;
        this.adapter = adapter;
        this.boundItem = boundItem;
    }
}
