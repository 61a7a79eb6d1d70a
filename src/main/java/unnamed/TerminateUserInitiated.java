/*
 * Stateless terminate reason: every instance is equal to every other, they all share one hash, and
 * each prints a fixed user-initiated cause.
 */
package unnamed;

public final class TerminateUserInitiated implements TerminateReason {
    public TerminateUserInitiated() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminateUserInitiated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with an equals that treats all instances as
        // the same.
        return StringUtils2.hashInt(1);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Terminate(cause=", "USER_INITIATED_WITH_CUSTOM_MANUAL_ENTRY", ")");
    }
}
