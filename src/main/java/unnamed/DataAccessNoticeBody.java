/*
 * Holds a list of bullets as a serializable Parcelable, and equality, hash and toString all go
 * through that one list. The int-and-list constructor checks a mask of seen fields before it
 * stores the list. The list-only constructor stores the list directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DataAccessNoticeBody implements Parcelable {
   public static final DataAccessNoticeBodyCompanion Companion = new DataAccessNoticeBodyCompanion();
   public static final Parcelable.Creator<DataAccessNoticeBody> CREATOR = new ParcelCreator2(28);
   public final List bullets;

   public DataAccessNoticeBody(int seen, List list) {
      // bit 0 of seen marks the required bullets field
      if (1 != (seen & 1)) {
         EventListFilter.throwMissingFieldException(seen, 1, DataAccessNoticeBodySerializer.INSTANCE.getDescriptor());
         // The throw null ends this branch, so bullets is never left unassigned if the call above
         // returns.
         throw null;
      } else {
         this.bullets = list;
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataAccessNoticeBody)) {
         return false;
      } else {
         DataAccessNoticeBody that = (DataAccessNoticeBody) other;
         return Intrinsics.areEqual(this.bullets, that.bullets);
      }
   }

   @Override
   public int hashCode() {
      return this.bullets.hashCode();
   }

   @Override
   public String toString() {
      return "DataAccessNoticeBody(bullets=" + this.bullets + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      List list = this.bullets;
      // The count goes first and then each bullet's own parcel form, so a reader must take the
      // size and then that many bullets in the same order.
      out.writeInt(list.size());

      // Every element is cast to Bullet, so any other element type throws ClassCastException
      // during writing.
      for (Bullet bullet : (List<Bullet>) list) {
         bullet.writeToParcel(out, flags);
      }
   }

   public DataAccessNoticeBody(ArrayList list) {
      this.bullets = list;
   }
}
