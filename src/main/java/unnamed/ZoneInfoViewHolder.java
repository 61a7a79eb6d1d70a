package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the operation zone information list: one line of text.
 */
public final class ZoneInfoViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public ZoneInfoViewHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView.findViewById(com.jalvomex.eld.R.id.zone_info_text);
    }
}
