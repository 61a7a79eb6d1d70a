/*
 * Parcelable wrapper around a single ProtocolData, which the constructor requires to be non-null.
 * Equality, hashing and the string form all delegate to that data. writeToParcel writes only the
 * data's own parcel form, with no flag or tag in front of it. As a result, the parcel holds
 * nothing but that data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolError extends AbstractBaseScreen {
   public static final Parcelable.Creator<ProtocolError> CREATOR = new ParcelFactory(2);
   public final ProtocolData data;

   public ProtocolError(ProtocolData data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || (other instanceof ProtocolError && Intrinsics.areEqual(this.data, ((ProtocolError)other).data));
   }

   @Override
   public int hashCode() {
      // Calls data.hashCode() without a null check, relying on the constructor's rejection of
      // null.
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      return "ProtocolError(data=" + this.data + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      this.data.writeToParcel(out, flags);
   }
}
