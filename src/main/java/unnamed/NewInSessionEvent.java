/*
 * Event holding a push message and its session id in final fields; equals, hashCode and toString
 * are all derived from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the push message and its session id from a "new_in_session" broadcast.
 */
public final class NewInSessionEvent extends BroadcastEvent {

   public final PushNotification pushNotification;
   public final Long sessionId;

   public NewInSessionEvent(PushNotification pushNotification, Long sessionId) {
      this.pushNotification = pushNotification;
      this.sessionId = sessionId;
   }

   @Override
   public final String toString() {
      return "NewInSessionEvent(pushNotification=" + this.pushNotification + ", sessionId=" + this.sessionId + ')';
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here, or this throws NullPointerException. If the field
      // hashes are 2 and 5, the result is 2*31+5 = 67.
      return this.pushNotification.hashCode() * 31 + this.sessionId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NewInSessionEvent)) {
         return false;
      }
      NewInSessionEvent that = (NewInSessionEvent) other;
      // Compares while allowing nulls, so two events with null session ids are equal even though
      // hashing either one throws.
      return Intrinsics.areEqual(this.pushNotification, that.pushNotification) && Intrinsics.areEqual(this.sessionId, that.sessionId);
   }
}
