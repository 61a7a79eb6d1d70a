/*
 * Rebuilds a FileItem from a parcel by reading, in this exact order, two Uris, an optional Long, a
 * required name and an optional string. newArray gives typed FileItem arrays.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LinkParcelableCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Uri firstUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
      Uri secondUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
      Object value = parcel.readValue(Long.TYPE.getClassLoader());
      // Anything other than a Long, including a written null, becomes null.
      Long number = null;
      if (value instanceof Long) {
         number = (Long)value;
      }

      String name = parcel.readString();
      Intrinsics.checkNotNull(name);
      return new FileItem(firstUri, secondUri, number, name, parcel.readString());
   }

   @Override
   public Object[] newArray(int size) {
      return new FileItem[size];
   }
}
