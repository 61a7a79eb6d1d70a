package unnamed;

import android.view.View;

/**
 * Tap on a log editor row's edit control: handed to the adapter's row listener with the row's
 * item and kind while the row's clicks are enabled; without a listener the tap does nothing.
 */
public final class LogRowClickListener implements View.OnClickListener {
    public final LogRowListener listener;
    public final DisplayItem item;
    public final boolean enabled;
    public final int kind;

    public LogRowClickListener(LogRowListener listener, DisplayItem item, boolean enabled, int kind) {
        this.listener = listener;
        this.item = item;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LogRowListener listener = this.listener;
        if (listener != null && this.enabled) {
            listener.onItemEditClick(view, this.item, this.kind);
        }
    }
}
