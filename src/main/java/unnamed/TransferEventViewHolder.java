/*
 * Fills one row of the transfer result list. It maps the event's type and code to a label from the
 * adapter's shared label holder, puts that label after the formatted event time, and shows a check
 * mark or a cross depending on whether the event failed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A row of the transfer result dialog: the event's time and duty status, with a check mark when
 * the server accepted it and a cross when it did not.
 */
public final class TransferEventViewHolder extends RecyclerView.ViewHolder {
    public final TransferEventsAdapter adapter;
    public final TextImageViewHolder binding;

    public TransferEventViewHolder(TransferEventsAdapter adapter, TextImageViewHolder binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(TrackEvent event, SimpleDateFormat format, boolean notSucceeded) {
        EventHolder2 labels = this.adapter.dutyLabels;
        // Stays null for any type and code pair not matched below, so the row then shows the time
        // alone.
        Object status = null;
        if (event.eventType == 1) {
            switch (event.eventCode) {
                case 1: status = labels.holder; break;
                case 2: status = labels.secondary; break;
                case 3: status = labels.truck; break;
                case 4: status = labels.settingsLoader; break;
                default: break;
            }
        } else if (event.eventType == 3) {
            if (event.eventCode == 1) {
                status = labels.settingsData;
            } else if (event.eventCode == 2) {
                status = labels.eventBuilder;
            }
        }
        // eventTime is read as epoch milliseconds by Date, and the caller's format decides the
        // pattern and time zone.
        String time = format.format(new Date(event.eventTime));
        this.binding.textView.setText(status != null ? time + " " + status : time);
        this.binding.imageView.setImageResource(notSucceeded ? android.R.drawable.ic_delete : R.drawable.ic_check_green);
    }
}
