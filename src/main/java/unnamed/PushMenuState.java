package unnamed;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import java.util.Objects;
import java.util.TreeMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The push notifications the main window has not shown yet, by id, with what the window's menu
 * shows for them: the new-message icon's visibility and a screen to open. Integer.MIN_VALUE in
 * updates and null in navigation mean nothing is waiting.
 */
public final class PushMenuState {
    public final TreeMap<Long, PushNotification> pending = new TreeMap<>();
    public final MutableStateFlow<Integer> updates = StateFlowKt.MutableStateFlow(Integer.MIN_VALUE);
    public final MutableStateFlow<Pair<String, Bundle>> navigation = StateFlowKt.MutableStateFlow(null);

    /**
     * Shows the new-message icon while a pending notification is for the signed-in driver.
     */
    public final void notifyChanged() {
        final Long driverId = AppSettings.driver == null ? null : AppSettings.driver.getDriverId();
        boolean unread = false;
        for (PushNotification notification : pending.values()) {
            if (notification != null && driverId != null && Objects.equals(notification.driverId, driverId)) {
                unread = true;
                break;
            }
        }
        updates.setValue(unread ? View.VISIBLE : View.GONE);
    }
}
