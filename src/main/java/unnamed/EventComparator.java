package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator whose ordering is chosen by kind: 14 orders trailers and 15 shipping documents by
 * their number, 13 orders their display keys as text, 21 orders shift intervals by their start,
 * 29 orders trucks by their number (the fuel purchase form's other trucks),
 * and every other kind orders ELD events by timestamp, oldest first (so a max pick gives the
 * latest event).
 */
public final class EventComparator implements Comparator {
    public final int kind;

    public EventComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 13:
                return ComparisonsKt.compareValues((String) o1, (String) o2);
            case 14:
                return ComparisonsKt.compareValues(((SettingsVal.Trailer) o1).getNumber(), ((SettingsVal.Trailer) o2).getNumber());
            case 15:
                return ComparisonsKt.compareValues(((SettingsVal.Shipping) o1).getNumber(), ((SettingsVal.Shipping) o2).getNumber());
            case 29:
                return ComparisonsKt.compareValues(((Truck) o1).getTruckNumber(), ((Truck) o2).getTruckNumber());
            case 21:
                return Long.compare(((ShiftInterval) o1).startTime, ((ShiftInterval) o2).startTime);
            default:
                return ComparisonsKt.compareValues(((EldEvent) o1).getTimestamp(), ((EldEvent) o2).getTimestamp());
        }
    }
}
