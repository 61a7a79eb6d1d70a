/*
 * Wraps an ordered list of locales behind LocaleSequence, picking a LocaleList-backed wrapper on
 * API 24 and up and an array-backed one below. Factories parse comma-separated language tags, read
 * the system default or take locales directly, and equality, hashing and toString all delegate to
 * the wrapped sequence.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class AppLocales {

    /**
     * Built with zero locales; forLanguageTags returns this shared instance for null or empty
     * input.
     */
    public static final AppLocales EMPTY = forLocales(new Locale[0]);

    public final LocaleSequence locales;

    public AppLocales(LocaleSequence localeSequence) {
        this.locales = localeSequence;
    }

    public static AppLocales forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // Limit -1 keeps trailing empty segments, so "en,fr," yields three entries rather than
        // two.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            int marker = LocaleTagSupport.marker;
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return forLocales(localeArr);
    }

    public static AppLocales getDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return new AppLocales(new LocaleListWrapper(LocaleListHelper.getDefaultList()));
        }
        return forLocales(Locale.getDefault());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppLocales) {
            return this.locales.equals(((AppLocales) obj).locales);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }

    public static AppLocales forLocales(Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new AppLocales(new LocaleListWrapper(LocaleListHelper.create(localeArr)));
        }
        return new AppLocales(new LocaleArrayWrapper(localeArr));
    }
}
