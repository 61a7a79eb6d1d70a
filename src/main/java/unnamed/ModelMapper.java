package unnamed;

public final class ModelMapper implements Mapper {
   public final int kind;
   public final FlingState source;

   public ModelMapper(FlingState source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object then(Object arg) {
      // kind picks the mapping. Any value other than 0 or 1 treats the argument as a string key.
      switch (kind) {
      case 0: {
         Pair2 pair = (Pair2) arg;
         androidx.lifecycle.LiveData liveData;
         // With no pair there is nothing to query, so an empty live data is returned.
         if (pair != null) {
            EventDao eventDao = (EventDao) source.eventDao;
            long longValue = ((Number) pair.first).longValue();
            // The live data re-runs its query whenever the eld_event table changes.
            liveData = ((RoomDatabaseWrapper) eventDao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EventQueryCallable(longValue, 2));
         } else {
            liveData = new EmptyLiveData();
         }
         return liveData;
      }
      case 1: {
         EventDao eventDao = (EventDao) source.eventDao;
         Pair2 pair = (Pair2) arg;
         androidx.lifecycle.LiveData liveData;
         if (pair != null) {
            Object first = pair.first;
            int intValue = ((Number) pair.second).intValue();
            // The pair's second value picks the query; anything but 0 or 1 gives empty live data.
            if (intValue != 0) {
               if (intValue != 1) {
                  liveData = new EmptyLiveData();
               } else {
                  Long id = (Long) first;
                  liveData = ((RoomDatabaseWrapper) eventDao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new QueryCallable(24, id));
               }
            } else {
               Long id = (Long) first;
               liveData = ((RoomDatabaseWrapper) eventDao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new QueryCallable(22, id));
            }
         } else {
            liveData = new EmptyLiveData();
         }
         return liveData;
      }
      default: {
         String key = (String) arg;
         return ((StringRepository) source.repository).load(key);
      }
      }
   }
}
