package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * A row of the driver's log with the on-duty and off-duty totals an event carries (record type
 * 24).
 */
public final class TotalsItem extends DisplayItem {
    public final EldEvent event;
    public String onDutyText;
    public String offDutyText;

    public TotalsItem(EldEvent event) {
        this.event = event;
    }

    @Override
    public final int getRecordType() {
        return 24;
    }

    @Override
    public final long getTimestamp() {
        return this.event.getTimestamp();
    }
}
