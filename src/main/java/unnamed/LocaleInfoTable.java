/*
 * Holds locale lookup data: a language map, a region map, a byte array and an array of
 * HyphenatedCode entries. Equality compares all four by content. requireValue turns a failed
 * resource read into a MissingResourceException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.MissingResourceException;

public final class LocaleInfoTable {
    public final Map languageMap;
    public final Map regionMap;
    public final byte[] trieBytes;
    public final HyphenatedCode[] entries;


    public LocaleInfoTable(Map languageMap, Map regionMap, byte[] byteArray, HyphenatedCode[] array) {
        this.languageMap = languageMap;
        this.regionMap = regionMap;
        this.trieBytes = byteArray;
        this.entries = array;
    }

    /**
     * Fails when reader.read returns false. The exception key is "likely/" followed by the
     * requested name.
     */
    public static void requireValue(ResourceReader reader, String str, TypedHolder holder) {
        if (!reader.read(str, holder)) {
            throw new MissingResourceException("langInfo.res missing data", "", "likely/".concat(str));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class; subclasses never compare equal.
        if (obj == null || !LocaleInfoTable.class.equals(obj.getClass())) {
            return false;
        }
        LocaleInfoTable localeInfoTable = (LocaleInfoTable) obj;
        // The arrays are compared element by element with Arrays.equals, not by identity.
        return this.languageMap.equals(localeInfoTable.languageMap) && this.regionMap.equals(localeInfoTable.regionMap) && Arrays.equals(this.trieBytes, localeInfoTable.trieBytes) && Arrays.equals(this.entries, localeInfoTable.entries);
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, because equal tables always share it.
        return 1;
    }
}
