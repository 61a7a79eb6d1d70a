/*
 * A ConstraintResult that carries an int reason. Two instances are equal exactly when their
 * reasons match, the hash code is the reason itself, and toString passes the prefix, the reason
 * and ')' to StringUtils.appendAndClose.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintResult {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ConstraintsNotMet)) {
            return false;
        }

        if(this.reason != ((ConstraintsNotMet)other).reason) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
