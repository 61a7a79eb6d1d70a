/*
 * RecyclerView adapter that lists operation zones as radio rows, each with a flag image and
 * HTML-formatted text. buildZones fills the list from two flags: USA first, then nothing when
 * usOnly is set, otherwise either two split Canada zones or one Canada zone. Binding checks the
 * row whose zone equals selectedZone and attaches a CheckedChangeHandler built from this adapter
 * and the holder.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.ArrayList;

public final class OperationZoneAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * getItemCount and binding read only this list, so buildZones must run again after splitCanada
     * or usOnly changes.
     */
    public ArrayList zones;
    /**
     * When null, every row binds unchecked, because equals(null) is false.
     */
    public OperationZone selectedZone;
    public CompoundButton lastCheckedButton;
    public final GroupToggleListener listener;
    public boolean splitCanada;
    public boolean usOnly;

    public OperationZoneAdapter(
            Context context,
            GroupToggleListener listener,
            boolean splitCanada,
            boolean usOnly
    ) {
        this.inflater = LayoutInflater.from(context);
        this.splitCanada = splitCanada;
        this.usOnly = usOnly;
        this.listener = listener;
        // The list is built here, so both flags are assigned before this call.
        this.buildZones();
    }

    public final void buildZones() {
        // A new list replaces the old one. Example: splitCanada true and usOnly false give USA,
        // CAN_SOUTH, CAN_NORTH; usOnly true gives only USA, whatever splitCanada is.
        zones = new ArrayList();
        ArrayList list = zones;
        list.add(OperationZone.USA);
        if (usOnly) {
            return;
        }
        if (splitCanada) {
            list.add(OperationZone.CAN_SOUTH);
            list.add(OperationZone.CAN_NORTH);
        } else {
            list.add(OperationZone.CAN);
        }
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        Object item = zones.get(position);
        // A null item is skipped, and the recycled row keeps whatever it showed before.
        if (item != null) {
            OperationZone zone = (OperationZone) item;
            // The listener is replaced before setChecked below, so a change fired by setChecked
            // reaches the handler for this holder, not one left from an earlier binding of the
            // recycled view.
            holder.radioButton.setOnCheckedChangeListener(new CheckedChangeHandler(1, this, holder));
            OperationZone selected = selectedZone;
            ImageView iv = holder.flagImage;
            TextView tv = holder.countryName;
            // Cases are the enum ordinal plus one (USA, CAN, CAN_NORTH, CAN_SOUTH).
            switch (zone.ordinal() + 1) {
                case 1:
                    tv.setText(Html.fromHtml(String.format(holder.itemView.getContext().getString(R.string.bold_text), holder.itemView.getContext().getString(R.string.caps_short_usa))));
                    iv.setImageResource(R.drawable.flag_us);
                    break;
                case 2:
                    tv.setText(Html.fromHtml(String.format(holder.itemView.getContext().getString(R.string.bold_text), holder.itemView.getContext().getString(R.string.caps_short_canada))));
                    iv.setImageResource(R.drawable.flag_can);
                    break;
                case 3:
                    // Split Canada zones fill a format with two strings, a name and a description,
                    // instead of the short bold name.
                    tv.setText(Html.fromHtml(String.format(holder.itemView.getContext().getString(R.string.full_text_canada_operation_zone), holder.itemView.getContext().getString(R.string.canada_north), holder.itemView.getContext().getString(R.string.canada_north_describe))));
                    iv.setImageResource(R.drawable.ic_flag_canada_north);
                    break;
                case 4:
                    tv.setText(Html.fromHtml(String.format(holder.itemView.getContext().getString(R.string.full_text_canada_operation_zone), holder.itemView.getContext().getString(R.string.canada_south), holder.itemView.getContext().getString(R.string.canada_south_describe))));
                    iv.setImageResource(R.drawable.flag_can);
                    break;
            }

            holder.radioButton.setChecked(zone.equals(selected));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_row_operation_zone, parent, false);
        return new CountryViewHolder(view);
    }
}
