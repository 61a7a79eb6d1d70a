package unnamed;

import java.util.List;

/**
 * View state of the DVIR (inspection report) list: the day range shown, whether the add button is
 * visible, the reports of the day and their rows.
 */
public final class InspectionReportModel extends DayRangeState {
    /** Visibility of the add button: 0 (visible) for the driver, 8 (gone) for the co-driver. */
    public int visibility;
    /** The inspection reports (InspectionReport) of the day shown. */
    public List inspectionReportCurrent;
    /** Their rows (InspectionReportItem). */
    public final List items;

    public InspectionReportModel(int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis, int visibility, List inspectionReportCurrent, List items) {
        super(minDay, maxDay, fromMillis, toMillis, nowMillis);
        this.visibility = visibility;
        this.inspectionReportCurrent = inspectionReportCurrent;
        this.items = items;
    }

    /**
     * A copy with the given values; each set bit of mask keeps the model's own value instead:
     * 1 minDay, 2 maxDay, 4 fromMillis, 8 toMillis, 16 nowMillis, 128 items. The button
     * visibility and the reports always come from the model.
     */
    public static InspectionReportModel copy$default(InspectionReportModel model, int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis, List items, int mask) {
        return new InspectionReportModel(
                (mask & 1) != 0 ? model.minDay : minDay,
                (mask & 2) != 0 ? model.maxDay : maxDay,
                (mask & 4) != 0 ? model.fromMillis : fromMillis,
                (mask & 8) != 0 ? model.toMillis : toMillis,
                (mask & 16) != 0 ? model.nowMillis : nowMillis,
                model.visibility,
                model.inspectionReportCurrent,
                (mask & 128) != 0 ? model.items : items);
    }
}
