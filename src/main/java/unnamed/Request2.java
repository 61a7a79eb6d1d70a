/*
 * Value pair of an integer request code and an optional data object. equals compares the code
 * first, then compares the data with null-tolerant equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Request2 {
   public final int requestCode;
   public final Object data;

   public Request2(int requestCode, Object data) {
      this.requestCode = requestCode;
      this.data = data;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Request2)) {
         return false;
      } else {
         Request2 that = (Request2)other;
         if (this.requestCode != that.requestCode) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, that.data);
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, code 3 with null data hashes to 3 times 31 plus 0, which is 93. Non-null data
      // adds its own hash.
      int result = this.requestCode * 31;
      return result + (this.data == null ? 0 : this.data.hashCode());
   }

   @Override
   public String toString() {
      return "Request(requestCode=" + this.requestCode + ", data=" + this.data + ")";
   }
}
