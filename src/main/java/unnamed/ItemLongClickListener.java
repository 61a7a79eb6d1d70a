package unnamed;

import android.view.View;

/**
 * Long press on a log editor row: handed to the adapter's row listener with the row's item and
 * kind while the row's clicks are enabled. Without a listener, or with clicks disabled, the press
 * is not consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LogRowListener listener;
    public final DisplayItem item;
    public final boolean enabled;
    public final int kind;

    public ItemLongClickListener(LogRowListener listener, DisplayItem item, boolean enabled, int kind) {
        this.listener = listener;
        this.item = item;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        LogRowListener listener = this.listener;
        if (listener != null && this.enabled) {
            listener.onItemLongClick(view, this.item, this.kind);
            return true;
        }
        return false;
    }
}
