package unnamed;

import android.os.Bundle;

import eld.jalvomex.database.entity.EldEvent;

/**
 * A cycle event's row of the driver's log (record type 21); args holds what its dialog is opened
 * with (the event code and the cycle's days).
 */
public final class CycleDaysItem extends DisplayItem {
    public final EldEvent event;
    public Bundle args;

    public CycleDaysItem(EldEvent event) {
        this.event = event;
    }

    @Override
    public final int getRecordType() {
        return 21;
    }

    @Override
    public final long getTimestamp() {
        return this.event.getTimestamp();
    }
}
