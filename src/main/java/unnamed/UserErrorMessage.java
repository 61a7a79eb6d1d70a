/*
 * Wraps one message string as a value object whose equality, hash code and text form depend only
 * on that message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserErrorMessage {
    public final String message;

    public UserErrorMessage(String str) {
        // Rejects a null message at construction, so equals and hashCode can use the field without
        // checking it for null.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((UserErrorMessage) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return lq2.H("UserErrorMessage(message=", this.message, ")");
    }
}
