package unnamed;

/** One row of the cycle recap: a day and the hours worked on it, or the restart marker. */
public final class ChartRow {
    public String label;
    public String value;
    public boolean isRestart;
}
