/*
 * Builds the log message for a connection priority request. Priorities 0, 1 and 2 each map to a
 * fixed label, the `seconds` value is appended after it, and any other priority throws
 * IllegalStateException.
 */
package unnamed;

public final class ConnectionPriorityLabel implements cj0 {
    public final int priority;
    public final int seconds;

    public ConnectionPriorityLabel(int i, int i2) {
        this.priority = i;
        this.seconds = i2;
    }

    @Override
    public final String l() {
        int i = this.priority;
        int i2 = this.seconds;
        String label;
        if (i == 0) {
            label = "BALANCED (30\u201350ms, 0, ";
        } else if (i == 1) {
            label = "HIGH (11.25\u201315ms, 0, ";
        } else if (i == 2) {
            label = "LOW POWER (100\u2013125ms, 2, ";
        } else {
            // A priority outside 0 to 2, such as 3, fails here and no message is built.
            throw new IllegalStateException(xc7.p(i, "Unexpected value: "));
        }
        return lq2.H("Requesting connection priority: ", xv0.i(label, i2, "s)"), "...");
    }
}
