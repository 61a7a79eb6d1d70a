/*
 * Holds an immutable pair of a nonzero status code and the wait in milliseconds before the next
 * request, with value equality, hashing and a readable string form.
 */
package unnamed;

public final class BackendResponse {
   public final int status;
   public final long nextRequestWaitMillis;

   public BackendResponse(int status, long nextRequestWaitMillis) {
      // Zero is the only status refused, and it is reported as a NullPointerException, so a zero
      // status is treated as absent.
      if (status == 0) {
         throw new NullPointerException("Null status");
      } else {
         this.status = status;
         this.nextRequestWaitMillis = nextRequestWaitMillis;
      }
   }

   public final boolean equals(Object other) {
      if (other != this) {
         return other instanceof BackendResponse
            ? StringUtils2.isSameValue(this.status, ((BackendResponse)other).status)
               && this.nextRequestWaitMillis == ((BackendResponse)other).nextRequestWaitMillis
            : false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      long waitMillis = this.nextRequestWaitMillis;
      // The long is folded by XOR-ing its high and low halves; for example, a wait of 2^32 + 5
      // folds to 5 ^ 1 = 4.
      return ((StringUtils2.hashOf(this.status) ^ 1000003) * 1000003 ^ (int)(waitMillis ^ waitMillis >>> 32));
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("BackendResponse{status=");
      builder.append(StringUtils2.nameOf(this.status));
      builder.append(", nextRequestWaitMillis=");
      return BuilderUtils.appendAndBuild(builder, this.nextRequestWaitMillis, "}");
   }
}
