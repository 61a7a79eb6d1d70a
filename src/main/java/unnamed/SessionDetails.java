/*
 * Holds one session id string; equality, hashing and the text form all come from that one value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        super();
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails that = (SessionDetails) other;
            return Intrinsics.areEqual(this.sessionId, that.sessionId);
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the id directly, so hashing needs a non-null sessionId, whereas equals
        // compares through Intrinsics.areEqual.
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SessionDetails(sessionId=");
        // Appends the id and a closing ')' after the fixed prefix.
        return MiscHelpers.appendStringAndChar(builder, this.sessionId, ')');
    }
}
