package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The former content of StatusMessage.java, moved out with its lines unchanged: a copy of a Play
 * services status parcel (a code and a message, written with the safe-parcel header). No app code
 * builds or reads it as a parcel; the app's StatusMessage is the device box's JSON status message
 * (ChangeStatusCoroutine's firmware case), written in StatusMessage.java. Kept as a repeat, out of
 * the build.
 */
final class StatusMessageLibraryCopy extends AbstractParcelable {
   /**
    * Parcels are read back through this creator.
    */
   public static final Parcelable.Creator<StatusMessage> CREATOR = new ParcelCreator(13);
   public final int code;
   public final String message;

   StatusMessageLibraryCopy(int statusCode, String statusMessage) {
      this.code = statusCode;
      this.message = statusMessage;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StatusMessageLibraryCopy)) {
         return false;
      } else {
         StatusMessageLibraryCopy other = (StatusMessageLibraryCopy)obj;
         // Equal only when both code and message match; messages are compared null-tolerantly.
         return other.code == this.code && CollectionKt.equalsSafe(other.message, this.message);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes by code alone, which stays consistent with equals; different messages with one code
      // collide.
      return this.code;
   }

   @Override
   public final String toString() {
      // Produces "code:message"; a null message prints as "null".
      int code = this.code;
      String message = this.message;
      StringBuilder builder = new StringBuilder();
      builder.append(code);
      builder.append(":");
      builder.append(message);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = ContextGuard.beginObjectHeader(dest, 20293);
      // Field 1 is the int code, declared four bytes long.
      ContextGuard.writeHeader(dest, 1, 4);
      dest.writeInt(this.code);
      ContextGuard.writeString(dest, 2, this.message);
      // Patches the object header with the written length; must run after every field.
      ContextGuard.finishObjectHeader(dest, headerStart);
   }
}
