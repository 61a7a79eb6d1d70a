package unnamed;

/**
 * Kind 5 of SqlQueryTask, moved out of the merged class with its lines unchanged: a copy of a
 * library step (a DataStore preferences edit that stores the key under a session-cache key). No
 * app code constructs SqlQueryTask with kind 5 (the callers pass 0, 6-10, 14, 16 and 17), and
 * the library's own class of this shape is not public. Kept as a repeat, out of the build.
 */
final class SqlQueryTaskLibraryCopy {
   public final int $id;
   public final long $key;

   SqlQueryTaskLibraryCopy(long key, int id) {
      this.$id = id;
      this.$key = key;
   }

   public final Object invoke(Object input) {
      switch(this.$id) {
            case 5:
               ((ff6)input).d(SessionCache.idKey, this.$key);
               return null;
      }
      return null;
   }
}
