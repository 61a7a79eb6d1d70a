package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the messenger lists (sessions, contacts): the adapter hands each row its item
 * through onBind.
 */
public abstract class MessengerViewHolder extends RecyclerView.ViewHolder {
    public MessengerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(Object item);
}
