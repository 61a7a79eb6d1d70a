/*
 * Holds a variant number and builds a formatter from it: variant 0 gives a PrimaryFormatter, any
 * other a SecondaryFormatter.
 */
package unnamed;

public final class FormatterHolder extends ParserStateBase {
    public final int variant;

    public FormatterHolder(int i) {
        super(0);
        this.variant = i;
    }

    public final TextFormatter createFormatter() {
        switch (this.variant) {
            case 0:
                return new PrimaryFormatter(this);
            default:
                return new SecondaryFormatter(this);
        }
    }
}
