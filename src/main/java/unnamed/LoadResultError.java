/*
 * Error case of LoadResult wrapping the exception that made a load fail; two instances are equal
 * when their exceptions are equal, and the hash is taken from that same exception, keeping
 * equality and hashing consistent.
 */
package unnamed;

public final class LoadResultError extends LoadResult {
   public final Exception throwable;

   public LoadResultError(Exception throwable) {
      this.throwable = throwable;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof LoadResultError && this.throwable.equals(((LoadResultError)other).throwable);
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public String toString() {
      return TextIndent.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
   }
}
