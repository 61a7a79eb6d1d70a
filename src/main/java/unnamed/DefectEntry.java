package unnamed;

/** One defect the vehicle defects screen offers: its name and whether the driver ticked it. */
public final class DefectEntry {
    public final String defect;
    public boolean flagged;

    public DefectEntry(String defect, boolean flagged) {
        this.defect = defect;
        this.flagged = flagged;
    }
}
