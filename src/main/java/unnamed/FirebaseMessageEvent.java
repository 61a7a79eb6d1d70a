/*
 * Value wrapper for one received push message. Equality, hash and text form all go through the
 * wrapped PushNotification, so two events match whenever their notifications are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the push message of a "firebase-message" broadcast.
 */
public final class FirebaseMessageEvent extends BroadcastEvent {

   public final PushNotification pushNotification;

   public FirebaseMessageEvent(PushNotification pushNotification) {
      this.pushNotification = pushNotification;
   }

   @Override
   public final String toString() {
      return "FirebaseMessageEvent(pushNotification=" + this.pushNotification + ')';
   }

   @Override
   public final int hashCode() {
      // hashCode dereferences pushNotification directly and so needs it non-null. equals compares
      // through Intrinsics.areEqual instead, which also accepts null on either side.
      return this.pushNotification.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof FirebaseMessageEvent
              && Intrinsics.areEqual(this.pushNotification, ((FirebaseMessageEvent) other).pushNotification));
   }
}
