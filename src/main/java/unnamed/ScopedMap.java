/*
 * Mutable map over a th7 snapshot: it starts from the snapshot's Q and R as root and size, and
 * ensureMutable hands back a th7 matching the current root. Lookups and removals treat keys that
 * are not PersistentKey as absent.
 */
package unnamed;

public final class ScopedMap extends PersistentHashMapBase {
   public th7 view;

   public ScopedMap(th7 map) {
      super();
      this.mutator = new Mutator(3);
      this.root = map.Q;
      this.size = map.R;
      this.view = map;
   }

   public final th7 ensureMutable() {
      th7 result = this.view;
      // Reference comparison: while root is still the snapshot's Q object the cached view is
      // returned; otherwise a new th7 is built from root and size and a fresh Mutator is
      // installed.
      if (this.root != result.Q) {
         this.mutator = new Mutator(3);
         result = new th7(this.root, this.size);
      }

      this.view = result;
      return result;
   }

   public boolean containsKey(Object key) {
      // Keys of any other type are answered as absent without reaching the base map; getOrDefault
      // returns the given default for them.
      if (key instanceof PersistentKey) {
         return super.containsKey(key);
      } else {
         return false;
      }
   }

   public boolean containsValue(Object value) {
      if (value instanceof PersistentValue) {
         return super.containsValue(value);
      } else {
         return false;
      }
   }

   public Object get(Object key) {
      PersistentValue result;
      if (key instanceof PersistentKey) {
         result = (PersistentValue)super.get(key);
      } else {
         result = null;
      }

      return result;
   }

   public Object getOrDefault(Object key, Object defaultValue) {
      PersistentValue result;
      if (key instanceof PersistentKey) {
         result = (PersistentValue)super.getOrDefault(key, (PersistentValue)defaultValue);
      } else {
         return defaultValue;
      }

      return result;
   }

   public Object remove(Object key) {
      PersistentValue result;
      if (key instanceof PersistentKey) {
         result = (PersistentValue)super.remove(key);
      } else {
         result = null;
      }

      return result;
   }
}
