package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header row of a load board group (LoadBoardAdapter): the group's title with its count and the
 * open/closed arrow. A tap goes to its toggle listener, which opens or closes the group.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public GroupToggleListener toggleListener;
    public ImageView arrowImage;
    public TextView titleView;
    public final IntRef state = new IntRef();

    public GroupViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (toggleListener != null) {
            toggleListener.invoke(this);
        }
    }
}
