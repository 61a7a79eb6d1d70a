package unnamed;

/**
 * A rest window found by the rules: the first and second rest periods of a sleeper split (or the
 * run that resets the shift), with their totals.
 */
public final class ViolationWindow {
    /** First qualifying rest period of the pair (US rules). */
    public ShiftInterval violationStart;
    public ShiftInterval violationEnd;
    /** Second rest period of the pair (US rules). */
    public ShiftInterval windowStart;
    public ShiftInterval windowEnd;
    public long totalDuration;
    public long violationDuration;
    public boolean hasFullBreak;
    public boolean hasPartialBreak;

    /** First and second rest periods and the node after the first (Canadian rules). */
    public DutyNodeBase startNode;
    public DutyNodeBase endNode;
    public DutyNodeBase breakNode;
    /** On-duty time before the first rest period that counts against the window. */
    public long priorHours;
}
