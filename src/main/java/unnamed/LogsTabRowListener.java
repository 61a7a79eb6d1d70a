package unnamed;

import android.view.View;

/**
 * Written from LogEditorAdapter's row listeners (LogRowListener), for the logs tab: a plain tap on
 * a row shows the row's event (LogEditorViewModel.viewEvent); a tap on its edit
 * control or a long press on it opens the row's entry in the insert-event form for editing. A duty
 * event goes through the logs tab view model's checks (onEditEventRequested); a border crossing is
 * opened as one (edit type 3). The fuel row's tap asks for the receipt photo of the purchase at
 * its time (timestampFuel and the image picker, as an On duty saved with receipts required does).
 * Other rows (totals, headers) open nothing.
 */
public final class LogsTabRowListener implements LogRowListener {
    public final LogsTabFragment fragment;

    public LogsTabRowListener(LogsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, DisplayItem item) {
        if (item instanceof EventRowParcelable) {
            fragment.getController().viewEvent(((EventRowParcelable) item).event);
        } else if (item instanceof BorderCrossingItem) {
            fragment.getController().viewEvent(((BorderCrossingItem) item).event);
        }
    }

    @Override
    public void onItemLongClick(View view, DisplayItem item, int kind) {
        edit(item);
    }

    @Override
    public void onItemEditClick(View view, DisplayItem item, int kind) {
        edit(item);
    }

    private void edit(DisplayItem item) {
        LogEditorViewModel controller = fragment.getController();
        if (item instanceof EventRowParcelable) {
            controller.onEditEventRequested(((EventRowParcelable) item).event);
        } else if (item instanceof BorderCrossingItem) {
            controller.state.borderCrossingEventEdit = ((BorderCrossingItem) item).event;
            controller.startEditFlow(3);
        } else if (item instanceof TimestampItem) {
            controller.state.timestampFuel = ((TimestampItem) item).timestamp;
            controller.dispatchEvent("IMAGE_PICKER", null);
        }
    }
}
