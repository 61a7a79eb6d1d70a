package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

/**
 * Row of AttachmentAdapter (item_attach_file): the remove button (primaryView), the file-type icon
 * (secondaryView), the file name (labelView) and its size (extraView).
 */
public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public AttachmentViewHolder(View itemView) {
        super(itemView);
        ImageButton remove = itemView.findViewById(R.id.attach_file_remove);
        ImageView icon = itemView.findViewById(R.id.attach_file_icon);
        TextView name = itemView.findViewById(R.id.attach_file_name);
        TextView size = itemView.findViewById(R.id.attach_file_size);
        this.binding = new LayoutBinding((ConstraintLayout) itemView, remove, icon, name, size, 0);
    }
}
