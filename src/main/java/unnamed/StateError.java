/*
 * Value object pairing an int code with an optional cause, with equality, hashing and text all
 * built from both parts.
 */
package unnamed;

public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal when the codes match and the causes are either both null or equal by the cause's
        // own equals.
        if (obj instanceof StateError) {
            StateError error = (StateError) obj;
            Throwable th = error.cause;
            if (this.code == error.code) {
                Throwable th2 = this.cause;
                if (th2 != null) {
                    if (th2.equals(th)) {
                        return true;
                    }
                } else if (th == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Code 0 with a null cause gives 1000003 * 1000003, which overflows to -721379959, and XOR
        // with 0 leaves it unchanged.
        int hashCode = (this.code ^ 1000003) * 1000003;
        Throwable th = this.cause;
        return hashCode ^ (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
