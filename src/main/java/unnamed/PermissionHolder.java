/*
 * Each row is inflated from item_permission and bound from the PermissionItem at its position. A
 * click on the switch goes to SwitchClickHandler along with that position and this adapter, so the
 * handler can reach the row's item and the context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.ArrayList;

/**
 * Adapter of one list on the permission status screen. familyId tells the lists apart; a row whose
 * item is not granted is tinted with the absent color, shows "Off" and has its switch off.
 */
public final class PermissionHolder extends RecyclerView.Adapter<PermissionHolder.RowHolder> {
    public final Context context;
    public final int familyId;
    /**
     * This is a raw list, and each element is cast to PermissionItem only when it is bound, so an
     * element of any other type throws ClassCastException at bind time, not here.
     */
    public final ArrayList items;
    public final Resources.Theme theme;

    public PermissionHolder(Context context, int familyId, ArrayList items, Resources.Theme theme) {
        this.context = context;
        this.familyId = familyId;
        this.items = items;
        this.theme = theme;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_permission, parent, false);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PermissionItem item = (PermissionItem) items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.titleRes);
        // Holders are reused, so visibility is set both ways on every bind; GONE lets the row
        // shrink when there is no rationale.
        if (item.rationaleRes == -1) {
            holder.rationale.setVisibility(View.GONE);
        } else {
            holder.rationale.setVisibility(View.VISIBLE);
            holder.rationale.setText(item.rationaleRes);
        }
        // The color is resolved through the given theme on every bind. A granted row gets 0, which
        // is transparent and clears a tint left over from a recycled row.
        int offColor = theme.getResources().getColor(R.color.permission_absent_color, theme);
        holder.itemView.setBackgroundColor(item.granted ? 0 : offColor);
        holder.summary.setText(item.granted ? R.string.on_translatable : R.string.off_translatable);
        // The checked state mirrors granted on each bind. The handler is a click listener, so
        // calling setChecked here does not trigger it.
        holder.toggle.setChecked(item.granted);
        // The switch handler: a switch turned on asks for the grant (or opens the settings page).
        holder.toggle.setOnClickListener(new SwitchClickHandler(position, 1, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView rationale;
        public final TextView summary;
        public final SwitchCompat toggle;

        /**
         * The views are looked up once per holder and then reused across binds.
         */
        public RowHolder(View row) {
            super(row);
            icon = row.findViewById(R.id.permission_icon);
            title = row.findViewById(R.id.permission_title);
            rationale = row.findViewById(R.id.permission_rationale);
            summary = row.findViewById(R.id.permission_summary);
            toggle = row.findViewById(R.id.permission_switch);
        }
    }
}
