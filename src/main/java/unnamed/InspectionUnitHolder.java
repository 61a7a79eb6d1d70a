package unnamed;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;

/** Which picker of the inspection form an InspectionUnitSelectListener serves: 1 the odometer unit, else the truck. */
public final class InspectionUnitHolder {
    public final InspectionReportActivity reportActivity;
    public final int kind;

    public InspectionUnitHolder(InspectionReportActivity reportActivity, int kind) {
        this.reportActivity = reportActivity;
        this.kind = kind;
    }
}
