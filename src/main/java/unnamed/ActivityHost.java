package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * The screen that the tracker's trip controller reports to while it is in front: events from the
 * device, truck changes, the result of a processed event and messages from the service.
 */
public interface ActivityHost {
    void onEldEvent(EldEvent eldEvent);

    void onTruckChanged(SettingsVal.Truck truck);

    void onEventProcessed(int eventCode, EldEvent eldEvent, boolean success, boolean notify);

    void onEldEventChanged(EldEvent eldEvent, boolean changed);

    void onMessageReceived(String title, String message, boolean shouldFinish);
}
