/*
 * Wraps one result value, possibly null, with value equality: two wrappers are equal when their
 * results are equal, and a null result hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncTypefaceResult {

    public final Object result;

    public AsyncTypefaceResult(Object object) {
      this.result = object;
   }

   @Override
   public final boolean equals(Object object) {
      // Intrinsics.areEqual makes two null results compare equal.
      return object instanceof AsyncTypefaceResult?Intrinsics.areEqual(this.result, ((AsyncTypefaceResult)object).result):false;
   }

   @Override
   public final int hashCode() {
      Object object = this.result;
      return object == null?0:object.hashCode();
   }

   @Override
   public final String toString() {
	   Object object = this.result;
	   return "AsyncTypefaceResult(result="+object+")";
   }
}
