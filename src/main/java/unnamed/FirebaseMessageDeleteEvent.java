/*
 * Value event for the session of a deleted push message. Two events are equal exactly when their
 * session ids match, and the hash and text form are built from that same single field.
 */
package unnamed;

/**
 * Event carrying the session id of a "firebase-message-delete" broadcast.
 */
public final class FirebaseMessageDeleteEvent extends BroadcastEvent {

   public final long sessionId;

   public FirebaseMessageDeleteEvent(long sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public final String toString() {
      return "FirebaseMessageDeleteEvent(sessionId=" + this.sessionId + ')';
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high and low 32 bits together, so equal ids give equal hashes, as
      // equals requires.
      return Long.hashCode(this.sessionId);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof FirebaseMessageDeleteEvent && this.sessionId == ((FirebaseMessageDeleteEvent) other).sessionId);
   }
}
