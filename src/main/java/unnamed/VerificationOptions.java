/*
 * Immutable pair of verification flags with field-by-field equality and hashing.
 */
package unnamed;

public final class VerificationOptions {
    public final boolean verifyWithMicrodeposits;
    public final boolean customManualEntry;

    public VerificationOptions(boolean verifyWithMicrodeposits, boolean customManualEntry) {
        this.verifyWithMicrodeposits = verifyWithMicrodeposits;
        this.customManualEntry = customManualEntry;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerificationOptions)) {
            return false;
        } else {
            VerificationOptions options = (VerificationOptions)other;
            if (this.verifyWithMicrodeposits != options.verifyWithMicrodeposits) {
                return false;
            } else {
                return this.customManualEntry == options.customManualEntry;
            }
        }
    }

    public final int hashCode() {
        int first = this.verifyWithMicrodeposits ? 1 : 0;
        // Each flag maps to 0 or 1 and the result is first*31 + second, so the only possible
        // values are 0, 1, 31 and 32; (true, false) gives 31.
        int result = (first != 0 ? 1 : first) * 31;
        int second = this.customManualEntry ? 1 : 0;
        return result + (second == 0 ? second : 1);
    }

    public final String toString() {
        // The text is labelled Payload rather than with the class name.
        StringBuilder builder = new StringBuilder("Payload(verifyWithMicrodeposits=");
        builder.append(this.verifyWithMicrodeposits);
        builder.append(", customManualEntry=");
        builder.append(this.customManualEntry);
        builder.append(')');
        return builder.toString();
    }
}
