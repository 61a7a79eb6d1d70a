package unnamed;

/**
 * One row of the cycle-hours table: the day's date label and, as HH:MM:SS, the hours worked that
 * day, the cycle hours counted, the hours still available and the cycle total. Built by
 * ResultCallback9.buildDayRows; the cycle-hours screen names the first and last labels.
 */
public final class DayRow {
    public String label;
    public String dayTime;
    public String cycleTime;
    public String availableTime;
    public String totalTime;
}
