/*
 * Produces a result for one of three lookups chosen by kind. Kinds 0 and 1 build LiveData over the
 * eld_event table from a pair, and any other kind loads a settings entry by string key.
 */
package unnamed;

public final class ModelMapper implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final FlingState source;

   public ModelMapper(FlingState source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kinds 0 and 1 use Room's invalidation tracker, so the returned LiveData recomputes its
      // query whenever eld_event changes while it is observed. A null pair yields an empty
      // MutableLiveData that holds no value.
      switch (kind) {
      case 0: {
         kotlin.Pair pair = (kotlin.Pair) arg;
         androidx.lifecycle.LiveData liveData;
         if (pair != null) {
            EldEventDao eventDao = source.eldEventDao;
            // The first element must be a Number; it is read as a long.
            long longValue = ((Number) pair.getFirst()).longValue();
            liveData = ((RoomDatabaseWrapper) eventDao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new SqlQueryTask(longValue, 2));
         } else {
            liveData = new androidx.lifecycle.MutableLiveData();
         }
         return liveData;
      }
      case 1: {
         EldEventDao eventDao = source.eldEventDao;
         kotlin.Pair pair = (kotlin.Pair) arg;
         androidx.lifecycle.LiveData liveData;
         if (pair != null) {
            Object first = pair.getFirst();
            // The second element picks the query: 0 and 1 each build one, and any other number
            // yields an empty MutableLiveData.
            int intValue = ((Number) pair.getSecond()).intValue();
            if (intValue != 0) {
               if (intValue != 1) {
                  liveData = new androidx.lifecycle.MutableLiveData();
               } else {
                  Long id = (Long) first;
                  liveData = ((RoomDatabaseWrapper) eventDao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQuery5(24, id));
               }
            } else {
               Long id = (Long) first;
               liveData = ((RoomDatabaseWrapper) eventDao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQuery5(22, id));
            }
         } else {
            liveData = new androidx.lifecycle.MutableLiveData();
         }
         return liveData;
      }
      default: {
         String key = (String) arg;
         // Any kind other than 0 or 1 reads from source.settings, using the argument as a String
         // key.
         return source.settings.load(key);
      }
      }
   }
}
