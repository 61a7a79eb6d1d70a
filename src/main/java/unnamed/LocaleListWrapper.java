/*
 * Adapter that exposes a platform LocaleList through the LocaleSequence interface. get, size and
 * language tags are read straight from the list, while emptiness, string form and hashing go
 * through AndroidCompat helpers.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

// Wraps a platform LocaleList as a locale sequence.
public final class LocaleListWrapper implements LocaleSequence {

    public final LocaleList localeList;

    public LocaleListWrapper(Object jLocaleList) {
        super();
        // Takes an untyped object and narrows it to a LocaleList once, so the other methods can
        // use it directly.
        this.localeList = AndroidCompat.castToLocaleList(jLocaleList);
    }

    @Override
    public final Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public final boolean isEmpty() {
        return AndroidCompat.isEmptyLocales(localeList);
    }

    @Override
    public final int size() {
        return localeList.size();
    }

    @Override
    public final String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public final String toString() {
        return AndroidCompat.localesToString(localeList);
    }

    @Override
    public final Object toArray() {
        // Returns the wrapped LocaleList itself, and equals compares against that object.
        return localeList;
    }

    @Override
    public final boolean equals(Object aOther) {
        // Two sequences are equal when the objects returned by toArray are equal, so wrappers
        // around equal locale lists compare equal.
        return aOther instanceof LocaleSequence
                && Intrinsics.areEqual(((LocaleSequence)aOther).toArray(), localeList);
    }

    @Override
    public final int hashCode() {
        return AndroidCompat.hashLocales(localeList);
    }
}
