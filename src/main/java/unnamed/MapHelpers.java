/*
 * Static helpers that build, merge and read maps made from Pair2 entries. Results are the shared
 * empty map for no entries, a singleton map for one, or an insertion-ordered LinkedHashMap sized
 * by mapCapacity. When keys repeat, the later pair overwrites the earlier one.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapHelpers extends BitIndex {
   /**
    * The base map is never modified. An empty base delegates to mapFromPairs, so the result may be
    * the shared empty map or a singleton.
    */
   public static Map plusPairList(Map map, ArrayList pairs) {
      if(map.isEmpty()) {
         return mapFromPairs(pairs);
      } else {
         LinkedHashMap copy = new LinkedHashMap(map);
         putAllPairsList(copy, pairs);
         return copy;
      }
   }

   /**
    * A key that repeats keeps the value of its last pair.
    */
   public static final void putAllPairsArray(HashMap map, Pair2[] pairs) {
      int count = pairs.length;

      for(int index = 0; index < count; ++index) {
         Pair2 pair = pairs[index];
         map.put(pair.first, pair.second);
      }

   }

   public static final void putAllPairsList(LinkedHashMap map, List pairs) {
      Iterator iterator = pairs.iterator();

      while(iterator.hasNext()) {
         Pair2 pair = (Pair2)iterator.next();
         map.put(pair.first, pair.second);
      }

   }

   /**
    * Pairs follow the map's own iteration order. An empty map gives the shared empty list and one
    * entry gives a single-item list.
    */
   public static List toPairList(HashMap map) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      int size = map.size();
      if(size != 0) {
         Iterator iterator = map.entrySet().iterator();
         if(iterator.hasNext()) {
            Map.Entry first = (Map.Entry)iterator.next();
            if(!iterator.hasNext()) {
               return ListHelpers.singleItemList(new Pair2(first.getKey(), first.getValue()));
            } else {
               ArrayList list = new ArrayList(size);
               list.add(new Pair2(first.getKey(), first.getValue()));

               do {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  list.add(new Pair2(entry.getKey(), entry.getValue()));
               } while(iterator.hasNext());

               return list;
            }
         }
      }

      return EmptyListHolder.INSTANCE;
   }

   public static Map mapFromPairs(List pairs) {
      int size = pairs.size();
      if(size != 0) {
         if(size != 1) {
            // The size is precomputed so filling the map does not force a rehash.
            LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.size()));
            putAllPairsList(map, pairs);
            return map;
         } else {
            return mapOfPair((Pair2)pairs.get(0));
         }
      } else {
         return EmptyMapHolder.INSTANCE;
      }
   }

   /**
    * Maps with two or more entries are copied, so the caller's map can change later without
    * affecting the result.
    */
   public static Map optimizeReadOnlyMap(Map map) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      int size = map.size();
      if(size != 0) {
         return size != 1 ? toMutableMap(map) : toSingleEntryMap(map);
      } else {
         return EmptyMapHolder.INSTANCE;
      }
   }

   public static LinkedHashMap toMutableMap(Map map) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      return new LinkedHashMap(map);
   }

   public static final Map toSingleEntryMap(Map map) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
      Map single = Collections.singletonMap(entry.getKey(), entry.getValue());
      Intrinsics.checkNotNullExpressionValue(single, "with(...)");
      return single;
   }

   /**
    * A negative size is passed through, and a LinkedHashMap constructor then rejects it. Small
    * sizes get one slot of slack (2 gives 3). Larger sizes are divided by the 0.75 load factor and
    * then 1 is added, so 3 gives 5 and 8 gives 11. Sizes of 2^30 or more return Integer.MAX_VALUE.
    */
   public static int mapCapacity(int expectedSize) {
      if(expectedSize < 0) {
         return expectedSize;
      } else if(expectedSize < 3) {
         return expectedSize + 1;
      } else {
         return expectedSize < 1073741824 ? (int)((float)expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
      }
   }

   public static Map mapOfPair(Pair2 pair) {
      Intrinsics.checkNotNullParameter(pair, "pair");
      Map map = Collections.singletonMap(pair.first, pair.second);
      Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
      return map;
   }

   /**
    * Unlike mapFromPairs, a single pair still gives a mutable LinkedHashMap here.
    */
   public static Map mapOfPairsVararg(Pair2... pairs) {
      if(pairs.length > 0) {
         LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
         putAllPairsArray(map, pairs);
         return map;
      } else {
         return EmptyMapHolder.INSTANCE;
      }
   }

   /**
    * Always returns a new mutable map, even when no pairs are given.
    */
   public static LinkedHashMap buildLinkedMapOfPairs(Pair2... pairs) {
      LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
      putAllPairsArray(map, pairs);
      return map;
   }

   /**
    * Two or more entries return the same map instance, not a copy, so later changes to the
    * argument show through.
    */
   public static final Map optimizeLinkedMap(LinkedHashMap map) {
      int size = map.size();
      if(size != 0) {
         return size != 1 ? map : toSingleEntryMap(map);
      } else {
         return EmptyMapHolder.INSTANCE;
      }
   }

   /**
    * For keys that both maps hold, the value from the second map wins.
    */
   public static LinkedHashMap plusMaps(Map base, Map map) {
      Intrinsics.checkNotNullParameter(base, "<this>");
      Intrinsics.checkNotNullParameter(map, "map");
      LinkedHashMap merged = new LinkedHashMap(base);
      merged.putAll(map);
      return merged;
   }

   public static Map plusPair(Map map, Pair2 pair) {
      if(map.isEmpty()) {
         return mapOfPair(pair);
      } else {
         AbstractMap copy = new LinkedHashMap(map);
         copy.put(pair.first, pair.second);
         return copy;
      }
   }

   /**
    * A second lookup with containsKey runs only when get returns null. This separates an absent
    * key, which throws NoSuchElementException, from a key mapped to null, which returns null.
    */
   public static Object getOrThrow(Object key, Map map) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      Object value = map.get(key);
      if(value == null && !map.containsKey(key)) {
         StringBuilder message = new StringBuilder("Key ");
         message.append(key);
         message.append(" is missing in the map.");
         throw new NoSuchElementException(message.toString());
      } else {
         return value;
      }
   }
}
