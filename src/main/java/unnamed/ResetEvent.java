/*
 * A ResetBase value that carries an optional error message, with equality by that message and a
 * toString labelled Reset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEvent extends ResetBase {
   public final UserErrorMessage message;

   public ResetEvent(UserErrorMessage message) {
      super(message);
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResetEvent)) {
         return false;
      } else {
         ResetEvent that = (ResetEvent) other;
         return Intrinsics.areEqual(this.message, that.message);
      }
   }

   @Override
   public int hashCode() {
      UserErrorMessage message = this.message;
      // A null message hashes to 0; otherwise only the message's value field feeds the hash.
      return message == null ? 0 : message.value.hashCode();
   }

   @Override
   public String toString() {
      return "Reset(message=" + this.message + ")";
   }
}
