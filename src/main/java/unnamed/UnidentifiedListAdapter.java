package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;

/**
 * The list of UnidentifiedRecordsDialog: the records it submits or reports, grouped under header
 * rows (kind 0, a DriverHeaderItem) followed by their event rows (kind 2, a TrackEvent), shown with
 * the same header and event rows as the screen's list (UnidentifiedRecordsAdapter), without
 * selection. Header dates are shown in the dialog driver's time zone.
 * Kind 1 is the list of TruckIndicatorsDialog: one row per raised indicator (IndicatorType order),
 * with its count and, for the incorrect-time indicator, the guide link; a row click goes back to
 * the dialog (OnClickDispatcher kind 2).
 */
public final class UnidentifiedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ListRow> items = new ArrayList<>();
    public final SimpleDateFormat dateFormat;
    // 0: the unidentified records list; 1: the truck indicators list.
    public int kind;
    // The truck indicators dialog: listens to the guide link and takes the row clicks.
    public View.OnClickListener dialog;
    public final EnumMap<IndicatorType, IndicatorState> indicatorStates = new EnumMap<>(IndicatorType.class);
    public final ArrayList<IndicatorType> indicators = new ArrayList<>();

    public UnidentifiedListAdapter(UnidentifiedRecordsDialog dialog, Context context, SettingsVal.Driver driver) {
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        if (driver != null && !driver.isEmpty()) {
            dateFormat.setTimeZone(driver.getTimeZone());
        }
    }

    public UnidentifiedListAdapter(Context context, TruckIndicatorsDialog dialog) {
        this.kind = 1;
        this.dialog = dialog;
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
    }

    /**
     * Stores the indicator's state and shows the raised indicators, in IndicatorType order.
     */
    public void setIndicator(IndicatorType type, IndicatorState state) {
        indicatorStates.put(type, state);
        indicators.clear();
        for (IndicatorType each : IndicatorType.values()) {
            IndicatorState current = indicatorStates.get(each);
            if (current != null && current.visible) {
                indicators.add(each);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (kind == 1) {
            return indicators.size();
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (kind == 1) {
            return 1;
        }
        return items.get(position).kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (kind == 1) {
            return new IndicatorViewHolder(inflater.inflate(R.layout.item_row_indicator, parent, false));
        }
        if (viewType == 0) {
            return new HeaderViewHolder(UnidentifiedHeaderBinding.inflate(inflater, parent, false));
        }
        return new RecordViewHolder(UnidentifiedEventRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IndicatorViewHolder) {
            IndicatorViewHolder indicatorHolder = (IndicatorViewHolder) holder;
            IndicatorType type = indicators.get(position);
            IndicatorState state = indicatorStates.get(type);
            indicatorHolder.title.setText(type.titleResId);
            if (state != null && state.count > 0) {
                indicatorHolder.count.setVisibility(View.VISIBLE);
                indicatorHolder.count.setText(String.valueOf(state.count));
            } else {
                indicatorHolder.count.setVisibility(View.GONE);
            }
            indicatorHolder.guideLink.setVisibility(type == IndicatorType.INCORRECT_TIME ? View.VISIBLE : View.GONE);
            indicatorHolder.guideLink.setOnClickListener(dialog);
            indicatorHolder.itemView.setOnClickListener(new OnClickDispatcher(this, indicators, position, 2));
            return;
        }
        ListRow row = items.get(position);
        if (holder instanceof HeaderViewHolder) {
            UnidentifiedHeaderBinding binding = ((HeaderViewHolder) holder).getBinding();
            DriverHeaderItem header = (DriverHeaderItem) row.data;
            if (header.key != null) {
                binding.dateContainer.setVisibility(View.VISIBLE);
                binding.dateText.setText(dateFormat.format(new Date(header.key)));
            } else {
                binding.dateContainer.setVisibility(View.GONE);
            }
            binding.truckText.setText(header.tag);
        } else {
            UnidentifiedEventRowBinding binding = ((RecordViewHolder) holder).getBinding();
            TrackEvent event = (TrackEvent) row.data;
            binding.textRowDurationCanada.setText(event.location);
            binding.textRowLocation.setText(event.note);
            binding.textRowTime.setText(event.token);
            binding.textRowOdometer.setText(event.address);
            binding.textRowEngine.setText(event.engineHours);
            binding.rowLayout.setBackgroundResource(event.synced ? R.drawable.list_selector : R.drawable.list_selector_alternative);
            binding.check.setVisibility(View.GONE);
            UnidentifiedRecordsAdapter.Companion.bindStatus(binding.textRowStatusCanada, row);
        }
    }

    /** A row of the truck indicators list. */
    public static final class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView count;
        public final View guideLink;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.indicator_title);
            count = itemView.findViewById(R.id.indicator_count);
            guideLink = itemView.findViewById(R.id.button_guide_link);
        }
    }
}
