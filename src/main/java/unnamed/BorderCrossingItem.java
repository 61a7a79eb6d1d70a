package unnamed;

import eld.jalvomex.database.entity.BorderCrossingEvent;

/**
 * A border-crossing row of the driver's log (record type 2): the crossing and the names of the
 * countries it goes from and to.
 */
public final class BorderCrossingItem extends DisplayItem {
    public final BorderCrossingEvent event;
    public String fromCountryName;
    public String toCountryName;

    public BorderCrossingItem(BorderCrossingEvent event) {
        this.event = event;
    }

    @Override
    public final int getRecordType() {
        return 2;
    }

    @Override
    public final long getTimestamp() {
        return this.event.getTimestamp();
    }
}
