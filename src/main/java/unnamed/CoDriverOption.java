package unnamed;

/**
 * One co-driver choice of the last 14 days: its label (name and dates), the co-driver's id, and
 * whether it is selected.
 */
public final class CoDriverOption {
    public final String label;
    public final Long coDriverId;
    public final Boolean selected;

    public CoDriverOption(String label, Long coDriverId, Boolean selected) {
        this.label = label;
        this.coDriverId = coDriverId;
        this.selected = selected;
    }
}
