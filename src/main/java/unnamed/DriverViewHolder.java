/*
 * Holds the views of one driver row in a RecyclerView list: avatar, first and last name, login,
 * and active, inactive and unavailable labels. The constructor assigns none of these fields, so
 * the binding code must set them before use.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DriverViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView avatarView;

    public TextView unavailableView;
    public TextView firstNameView, lastNameView, loginView;
    public TextView activeView;
    public TextView inactiveView;
    public Context context;


    public DriverViewHolder(View itemView) {
        super(itemView);

    }
}
