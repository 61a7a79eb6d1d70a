/*
 * Lists track events in a RecyclerView for the transfer-events dialog, with one data-bound row per
 * event. The constructor resolves localised duty-status labels into an EventHolder2 and builds one
 * date-time format from the inactive driver's clock and time-zone settings, which every row
 * shares. onCreateViewHolder inflates the row layout and wraps it, together with this adapter, in
 * a TransferEventViewHolder. onBindViewHolder passes the event, that format and a selected flag to
 * the holder.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class TransferEventsAdapter extends RecyclerView.Adapter {
    public final TransferEventsDialog owner;
    public final Context context;
    public final List<TrackEvent> events;
    public final SimpleDateFormat timeFormat;
    public final EventHolder2 dutyLabels;
    public final List selectedEvents;

    public TransferEventsAdapter(TransferEventsDialog owner, Context context, List events, List selectedEvents) {
        super();
        this.owner = owner;
        this.context = context;
        this.events = events;
        this.selectedEvents = selectedEvents;
        this.dutyLabels = new EventHolder2();
        // The labels go into the EventHolder2 fields as they stand: off duty in holder, sleeper in
        // secondary, driving in truck, on duty in settingsLoader, personal conveyance in
        // settingsData and yard move in eventBuilder.
        EventHolder2 labels = this.dutyLabels;
        String label = context.getString(R.string.off_duty);
        labels.holder = label;
        label = context.getString(R.string.sleeper);
        labels.secondary = label;
        label = context.getString(R.string.driving);
        labels.truck = label;
        label = context.getString(R.string.on_duty);
        labels.settingsLoader = label;
        label = context.getString(R.string.personal_conveyance);
        labels.settingsData = label;
        label = context.getString(R.string.yard_move);
        labels.eventBuilder = label;
        // These labels are resolved but not stored
        context.getString(R.string.intermediate_en);
        context.getString(R.string.type_certification);
        context.getString(R.string.engine_on);
        context.getString(R.string.engine_off);
        Locale locale;
        // Android 7.0 and later keep a list of locales, so the first one is taken; older versions
        // expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AndroidCompat.getFirstLocale(context.getResources().getConfiguration().getLocales());
        } else {
            locale = context.getResources().getConfiguration().locale;
        }

        SettingsVal.Driver driver = AppSettings.getInactiveDriver();
        // "24-hour" gives times such as 14:30; any other setting gives 02:30 PM, with the AM/PM
        // marker in the chosen locale.
        this.timeFormat = driver.isGraphClockDisplay("24-hour")
                ? new SimpleDateFormat("dd-MMM HH:mm", locale)
                : new SimpleDateFormat("dd-MMM hh:mm aa", locale);
        // An empty driver leaves the format on the device's default time zone.
        if (!driver.isEmpty()) {
            this.timeFormat.setTimeZone(driver.getTimeZone());
        }
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        if (this.events != null) {
            List list = this.events;
            count = list.size();
        }

        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        TrackEvent event = null;
        if (this.getItemCount() > 0) {
            List list = this.events;
            event = (TrackEvent) list.get(position);
        }

        // Null entries get type -1 and real events get 1, but onCreateViewHolder ignores the type
        // and inflates the same row for both.
        return event != null ? 1 : -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransferEventViewHolder holder = (TransferEventViewHolder) viewHolder;

        // Any exception, including a position outside the list, is caught, and the row keeps
        // whatever the holder last showed.
        try {
            TrackEvent event = null;
            if (this.getItemCount() > 0) {
                List list = this.events;
                event = (TrackEvent) list.get(position);
            }

            if (event != null) {
                SimpleDateFormat format = this.timeFormat;
                List selected = this.selectedEvents;
                // Selection is tested by the event's updatedAt value, so selectedEvents holds
                // those values rather than events, and membership follows their equals.
                boolean isSelected = selected != null && selected.contains(event.updatedAt);
                holder.bind(event, format, isSelected);
            }
        } catch (Exception e) {
            // Binding failures are ignored
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultViewType = TextImageViewHolder.DEFAULT_VIEW_TYPE;
        DataBinderMapperImpl mapper = DataBinderProvider.DATA_BINDER_MAPPER;
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        TextImageViewHolder binding = (TextImageViewHolder) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_row_list_dialog_transfer_events_result, parent, false, null);
        return new TransferEventViewHolder(this, binding);
    }
}
