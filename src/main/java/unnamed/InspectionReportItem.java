package unnamed;

import eld.jalvomex.database.entity.InspectionReport;

/**
 * One row of the DVIR list (layout item_row_ir): the report and the texts its row shows.
 * InspectionReportViewModel builds the rows, ImageRowAdapter shows them and passes the tapped row
 * to its callback.
 */
public final class InspectionReportItem {
    public InspectionReport report;
    /** The report time, formatted in the driver's date format. */
    public String time;
    public String location;
    public String truckNumber;
    public String trailerNumber;
    /** How many images the report holds. */
    public int imageCount;
}
