/*
 * Maps characters to entries under a name, and equality and hashing use only that name.
 * defaultInstance has an empty name and a shared unmodifiable empty map, so a lookup on it always
 * returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

public final class CharTable {
   public static final SortedMap EMPTY_MAP = Collections.unmodifiableSortedMap(new TreeMap<>());
   public static final CharTable defaultInstance = new CharTable();
   public SortedMap charMap;
   public String name;

   static {
      defaultInstance.name = "";
      defaultInstance.charMap = EMPTY_MAP;
      TreeMap map = new TreeMap<>();
      Character character = 'u';
      map.put(character, CharEntries.first);
      new TreeMap<>().put(character, CharEntries.second);
   }

	public final CharEntry lookup(Character ch) {
    // The character is turned into text by TextHelper.toText before the get, so the keys must have
    // that form. A missing key gives null.
    return (CharEntry)this.charMap.get(TextHelper.toText(ch));
 }

   @Override
	public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof CharTable)) return false;

    // name must be set before equals or hashCode is used; on a new instance other than
    // defaultInstance it is still null and throws NullPointerException.
    return name.equals(((CharTable) obj).name);
 }

   @Override
	public int hashCode() {
    return name.hashCode();
 }

	@Override
	public String toString() {
    return name;
 }
}
