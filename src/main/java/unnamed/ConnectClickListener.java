/*
 * Handles two clicks on the logs tab. Type 0 runs the connect-to-truck checks on the tab's
 * controller after a one-second tap debounce. Any other type asks the controller's log view to
 * generate a PDF report for the current driver.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectClickListener implements View.OnClickListener {
    public final int type;
    public final LogsTabFragment fragment;

    public ConnectClickListener(LogsTabFragment logsTabFragment, int i) {
        this.type = i;
        this.fragment = logsTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        LogsTabFragment logsTabFragment = this.fragment;
        switch (i) {
            case 0:
                LogEditorViewModel controller = logsTabFragment.getController();
                Lazy lazyValue = ClockSync.lazyValue;
                long currentTimeInMilliseconds;
                // Uses the server clock (elapsed realtime plus offset) while the device time is
                // flagged wrong, otherwise the wall clock.
                if (AppSettings.isWrongTime) {
                    long offset = AppSettings.serverTimeCache;
                    currentTimeInMilliseconds = SystemClock.elapsedRealtime() + offset;
                } else {
                    currentTimeInMilliseconds = System.currentTimeMillis();
                }
                LogsDataModel logsDataModel = controller.state;
                // Taps within 1000 ms of the previous one, in either direction, are ignored: with
                // the last click at 10000 and now at 10600 the gap is 600, so it returns without
                // changes.
                if (Math.abs(currentTimeInMilliseconds - logsDataModel.insertEventLastClick) < 1000) {
                    return;
                }
                long clickTime;
                // Reads the clock again by the same rule and stores it as the new last click, so
                // only a tap that passes the debounce moves the mark.
                if (AppSettings.isWrongTime) {
                    long offset2 = AppSettings.serverTimeCache;
                    clickTime = SystemClock.elapsedRealtime() + offset2;
                } else {
                    clickTime = System.currentTimeMillis();
                }
                logsDataModel.insertEventLastClick = clickTime;
                // A non-exempt driver gets CONNECT_TO_TRUCK unless a logout is pending and a truck
                // is set; exempt drivers always go on to the later checks.
                if (!controller.state.driverPov.isEldExempt() && (!ConnectionStatusHolder.INSTANCE.pendingLogout || !AppSettings.hasTruck())) {
                    controller.dispatchEvent("CONNECT_TO_TRUCK", null);
                    return;
                }
                Collection collection = controller.state.trucks;
                if (collection == null || collection.isEmpty()) {
                    controller.dispatchEvent("NO_TRUCK_IN_COMPANY", null);
                    return;
                }
                if (controller.showPendingCarrierEdits()) {
                    return;
                }
                // In editing mode 0, REQUIRED_CONNECT_TO_TRUCK is sent when no truck is stored or
                // no logout is pending.
                if (controller.statusModel.editingMode == 0 && (TruckUtils.isNullOrEmpty(AppSettings.truck) || !ConnectionStatusHolder.INSTANCE.pendingLogout)) {
                    controller.dispatchEvent("REQUIRED_CONNECT_TO_TRUCK", null);
                    return;
                }
                // Starts the job runner only when its state is set and not loading, so a null
                // state or a run already loading leaves it alone.
                if (controller.getJobRunner().state.getValue() != null) {
                    Object value = controller.getJobRunner().state.getValue();
                    Intrinsics.checkNotNull(value);
                    if (!((UiState) value).isLoading()) {
                        controller.getJobRunner().start();
                    }
                }
                return;
            default:
                LogEditorViewModel controller2 = logsTabFragment.getController();
                DriverLogViewModel2 driverLogViewModel2 = controller2.logView;
                // With no log view attached, the report click does nothing.
                if (driverLogViewModel2 != null) {
                    driverLogViewModel2.generatePdfReport(controller2.state.driverPov);
                    return;
                }
                return;
        }
    }
}
