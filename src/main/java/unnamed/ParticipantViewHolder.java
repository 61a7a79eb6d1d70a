package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a chat's participant list: the row container, the name, the role icon and the marker
 * shown on the current user's row.
 */
public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public ParticipantViewHolder(View itemView) {
        super(itemView);
        this.binding = new Views(itemView);
    }

    /** The views of one participant row. */
    public static final class Views {
        public final View container;
        public final View nameView;
        public final View typeIcon;
        public final View markerView;

        Views(View root) {
            this.container = root;
            this.nameView = root.findViewById(com.jalvomex.eld.R.id.participant_name);
            this.typeIcon = root.findViewById(com.jalvomex.eld.R.id.participant_type_icon);
            this.markerView = root.findViewById(com.jalvomex.eld.R.id.participant_marker);
        }
    }
}
