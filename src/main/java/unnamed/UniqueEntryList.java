/*
 * Builds a list of entries in which each key must appear exactly once, and compares and hashes by
 * that list. Entries are grouped by key in insertion order, duplicates are rejected, and the
 * remaining entries are copied into the entries field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class UniqueEntryList {

    public final ArrayList entries;

    public UniqueEntryList(UniqueEntry... entries) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (entries.length > 0) {
            UniqueEntry uniqueEntry = entries[0];
            throw null;
        } else {
            ArrayList arrayList = new ArrayList();
            // LinkedHashMap keeps keys in first-insertion order, so both the entries and any error
            // follow that order.
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String str = (String) entry.getKey();
                List list = (List) entry.getValue();
                // A key whose group holds anything other than one entry throws
                // IllegalArgumentException naming the key and listing the group.
                if (list.size() != 1) {
                    StringBuilder concatToBuilder = StringUtils2.concatToBuilder("'", str, "' must be unique. Actual [ [");
                    concatToBuilder.append(ListUtils.joinToString(list, null, null, null, null, 63));
                    concatToBuilder.append(']');
                    throw new IllegalArgumentException(concatToBuilder.toString());
                }
                ListUtils.addAllTo(list, arrayList);
            }
            // With no entries the map is empty, so entries ends up empty.
            this.entries = new ArrayList(arrayList);
            if (this.entries.size() > 0) {
                this.entries.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UniqueEntryList) {
            return Intrinsics.areEqual(this.entries, ((UniqueEntryList) obj).entries);
        }
        return false;
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }
}
