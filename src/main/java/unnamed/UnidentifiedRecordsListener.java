package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Host of the unidentified records dialog and list: told when an event row is toggled, acted on
 * or updated, and when a truck is selected.
 */
public interface UnidentifiedRecordsListener {
    void onEventToggled(EldEvent event, boolean isSelected);

    void onEventAction(int actionType, EldEvent event, boolean isSelected, boolean isLongPress);

    void onEventUpdated(EldEvent event);

    void onTruckSelected(SettingsVal.Truck truck);
}
