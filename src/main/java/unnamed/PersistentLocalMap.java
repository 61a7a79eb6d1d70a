/*
 * Persistent hash trie map from LocalKey to LocalValue: put3 returns a new map built from the
 * root's update and leaves this one unchanged. The Map lookups reject arguments of other types
 * before delegating to HashTrieMap.
 */
package unnamed;

import java.util.Map;

public final class PersistentLocalMap extends HashTrieMap implements CompositionScope, Map {
   public static final PersistentLocalMap EMPTY = new PersistentLocalMap(TrieNode.EMPTY, 0);

   public PersistentLocalMap(TrieNode root, int entryCount) {
      super(root, entryCount);
   }

   public final PersistentLocalMap put3(LocalKey key, LocalValue value) {
      // The root put is called with 0 as its last argument. A null update means nothing changed,
      // so the same instance is returned; otherwise the count grows by sizeDelta.
      int hashCode = key.hashCode();
      NodeUpdate update = this.root.put(key, hashCode, value, 0);
      if (update == null) {
         return this;
      }
      return new PersistentLocalMap((TrieNode) update.node, this.entryCount + update.sizeDelta);
   }

   @Override
   public final boolean containsKey(Object o) {
      if (!(o instanceof LocalKey)) {
         return false;
      }
      return super.containsKey((LocalKey) o);
   }

   @Override
   public final boolean containsValue(Object o) {
      if (!(o instanceof LocalValue)) {
         return false;
      }
      return super.containsValue((LocalValue) o);
   }

   @Override
   public final Object get(Object o) {
      if (!(o instanceof LocalKey)) {
         return null;
      }
      return (LocalValue) super.get((LocalKey) o);
   }

   @Override
   public final Object getOrDefault(Object o, Object defaultValue) {
      if (!(o instanceof LocalKey)) {
         return defaultValue;
      }
      // Map's default getOrDefault returns the stored value, or the default when the key is
      // absent; a default that is not a LocalValue fails the cast.
      return (LocalValue) Map.super.getOrDefault((LocalKey) o, (LocalValue) defaultValue);
   }
}
