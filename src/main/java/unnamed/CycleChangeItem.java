package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * An off-duty deferral row of the driver's log (record type 20): its day label ("Day 1", "Day 2"),
 * the deferred time, an icon and the comment.
 */
public final class CycleChangeItem extends DisplayItem {
    public final EldEvent event;
    public String dayLabel;
    public String durationLabel;
    public int iconRes;
    public int commentVisibility;
    public String commentText;

    public CycleChangeItem(EldEvent event) {
        this.event = event;
    }

    @Override
    public final int getRecordType() {
        return 20;
    }

    @Override
    public final long getTimestamp() {
        return this.event.getTimestamp();
    }
}
