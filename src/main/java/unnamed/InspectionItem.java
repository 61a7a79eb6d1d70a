package unnamed;

import eld.jalvomex.database.entity.InspectionReport;

/**
 * An inspection-report (DVIR) row of the driver's log (record type 4).
 */
public final class InspectionItem extends DisplayItem {
    public final InspectionReport report;

    public InspectionItem(InspectionReport report) {
        this.report = report;
    }

    @Override
    public final int getRecordType() {
        return 4;
    }

    @Override
    public final long getTimestamp() {
        return this.report.getTimestamp();
    }
}
