package unnamed;

/**
 * Outcome of a login step: cancelled by the user, or an error told by a string resource or by a
 * message key. Payment models also carry this type as a marker.
 */
public interface AuthResult {

    static AuthResult cancelled() {
        return new Outcome(true, null, null, null);
    }

    final class Outcome implements AuthResult {
        public final boolean cancelled;
        public final Throwable cause;
        public final Integer messageRes;
        public final String messageKey;

        public Outcome(boolean cancelled, Throwable cause, Integer messageRes, String messageKey) {
            this.cancelled = cancelled;
            this.cause = cause;
            this.messageRes = messageRes;
            this.messageKey = messageKey;
        }
    }
}
