package unnamed;

/** One figure of the cycle recap list: its label and its value. */
public final class StatItem {
    public final int labelRes;
    public String label;
    public String value;

    public StatItem(int labelRes, String label) {
        this.labelRes = labelRes;
        this.label = label;
    }

    /** Field 0 is the label, any other field the value. */
    public final void setField(int field, String text) {
        if (field == 0) {
            this.label = text;
        } else {
            this.value = text;
        }
    }
}
