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
    /** The report's truck and trailer defects, as the row shows them ("" when it has none). */
    public String defects;
    /** How many images the report holds. */
    public int imageCount;
}
