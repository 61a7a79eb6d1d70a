/*
 * Caches the label, icon and status views of one list row, each looked up by id once when the
 * holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class MdItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public final ImageView icon;
    public final TextView status;

    public MdItemViewHolder(View itemView) {
        super(itemView);
        View viewFindViewById = itemView.findViewById(R.id.md_item_label);
        // A missing label or icon view throws here, so both ids must exist in the row layout.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.label = (TextView) viewFindViewById;
        // Status is not null-checked, so it is null in any layout without md_item_status, and
        // callers must allow for that.
        this.status = (TextView) itemView.findViewById(R.id.md_item_status);
        View viewFindViewById2 = itemView.findViewById(R.id.md_item_icon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById2;
    }
}
