package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both kinds flip the event's deleted flag and then rebind the row. kind 0 expects a
 * ToggleViewHolder, and any other kind expects an UnidentifiedEventViewHolder.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final TrackEvent event;
    public final RecyclerView.ViewHolder holder;

    public ToggleClickListener(TrackEvent trackEvent, androidx.recyclerview.widget.c parent, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.event = trackEvent;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        TrackEvent trackEvent = this.event;
        switch (kind) {
            case 0:
                // XOR with true inverts the flag: false becomes true and back.
                trackEvent.deleted ^= true;
                ItemToggler.toggle(((ToggleViewHolder) this.holder).binding, trackEvent);
                return;
            default:
                trackEvent.deleted ^= true;
                UnidentifiedRecordsAdapter.bindExpandArrow(((UnidentifiedEventViewHolder) this.holder).binding, trackEvent);
                return;
        }
    }
}
