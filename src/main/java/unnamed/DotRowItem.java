package unnamed;

/**
 * One entry of the DOT inspection list. viewType picks the row kind in DotInspectAdapter: 1 the
 * PDF links block (engineEventsVisibility and malfunctionVisibility show or hide its two buttons),
 * 2 the table header (currentDate, and the past-date block shown by pastDateVisibility), any other
 * value a data row. The text fields are the event's time, status, odometer, engine hours, origin,
 * location and truck, as shown.
 */
public final class DotRowItem {
    public int viewType;
    public String currentDate = "";
    public String pastDate = "";
    public int pastDateVisibility;
    public String time = "";
    public String status = "";
    public String odometer = "";
    public String engineHours = "";
    public String origin = "";
    public String location = "";
    public String truck = "";
    public int engineEventsVisibility;
    public int malfunctionVisibility;
}
