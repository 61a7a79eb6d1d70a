/*
 * Serves two separate forms through the same Object-typed fields. Built from a locale id string,
 * it finds a fallback display name and an ICU transliteration bundle, and computeParentLocale then
 * derives a parent id into parentLocale. Built from a RequestKey and TaskQueue, parentLocale is a
 * lock object and fallbackLocale is a CaptureRequestBuilder, whose options copyAttributesTo copies
 * out. Each method casts the fields to the types its own form stores.
 */
package unnamed;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleData {
    public final Object key;
    public Object base;
    public boolean hasParentLocale;
    public Object fallbackLocale;
    public Object bundle;
    public Object parentLocale;
    public boolean hasParentSuffix;

    public LocaleData(String s) {
        super();
        this.key = s;
        this.base = null;
        this.fallbackLocale = null;
        boolean hasBundle = true;
        try {
            final int defaultFlags = LocaleIdUtil.DEFAULT_FLAGS;
            final int localeFlags = FlowKt2.getLocaleFlags(s);
            // n equals localeFlags in both branches, and the bundle lookup below runs only when it
            // is -1.
            final int n = (localeFlags != -1) ? localeFlags : -1;
            final int[] resolveCodes = LocaleIdUtil.resolveCodes(s);
            if (resolveCodes != null) {
                final int n2 = resolveCodes[0];
                final String displayName = LocaleNames.DISPLAY_NAMES.getDisplayName(n2, 1);
                this.fallbackLocale = displayName;
                // A display name equal to the id, ignoring case, is dropped so the fallback never
                // repeats the id.
                if (displayName.equalsIgnoreCase(s)) {
                    this.fallbackLocale = null;
                }
            }
            this.hasParentLocale = false;
            this.bundle = null;
            if (n == -1) {
                String country = "";
                // Splits the id at underscores. For example, "en_US_POSIX" gives language "en",
                // country "US" and variant "POSIX", while "en" gives only a language.
                final int separator = s.indexOf(95);
                String language;
                String variant;
                if (separator < 0) {
                    language = s;
                    variant = "";
                }
                else {
                    language = s.substring(0, separator);
                    final int start = separator + 1;
                    final int nextSeparator = s.indexOf(95, start);
                    if (nextSeparator < 0) {
                        country = s.substring(start);
                        variant = "";
                    }
                    else {
                        country = s.substring(start, nextSeparator);
                        variant = s.substring(nextSeparator + 1);
                    }
                }
                final Locale locale = new Locale(language, country, variant);
                final ConcurrentHashMap cache = ResourceCache.BUNDLE_CACHE;
                final String localeName = ParsedLocale.toLocaleString(ParsedLocale.fromLocale(locale).localeId);
                final ResourceBundleEntry entry = (ResourceBundleEntry) ResourceCache.getBundle(ResourceBundleEntry.FACTORY, "com/ibm/icu/impl/data/icudata/translit", localeName, false);
                this.bundle = entry;
                final String substring = ((ParsedLocale) entry.holder.locale).localeId;
                if (s.startsWith(substring)) {
                    final int length = substring.length();
                    // The bundle's locale must match on a whole segment: bundle "en" matches "en"
                    // and "en_US" but not "eng".
                    if (length == s.length() || s.charAt(length) == '_') {
                        this.hasParentLocale = true;
                    }
                }
            }
        }
        catch (MissingResourceException ex) {
            // Only the fallback is cleared; bundle and hasParentLocale keep whatever was set
            // before the failure.
            this.fallbackLocale = null;
        }
        final String base = (String) this.base;
        final String key = (String) this.key;
        final char[] chars = CharTables.chars;
        // Runs whenever the id is non-null, since base was set to null above. From here,
        // hasParentLocale is simply whether a bundle was found.
        if (base != key) {
            this.base = key;
            this.hasParentLocale = this.bundle == null ? false : hasBundle;
            this.computeParentLocale();
        }
    }

    public LocaleData(final RequestKey requestKey, final TaskQueue queue) {
        super();
        this.hasParentLocale = false;
        this.hasParentSuffix = false;
        this.parentLocale = new Object();
        this.fallbackLocale = new CaptureRequestBuilder(0);
        this.key = requestKey;
        this.base = queue;
    }

    /**
     * With hasParentLocale set, the parent is base minus its last underscore segment; for example,
     * "en_US_POSIX" gives "en_US" and sets hasParentSuffix. An id with no underscore past index 0
     * falls back to fallbackLocale. Otherwise the parent becomes fallbackLocale, or null if it
     * already holds that same reference, so repeated calls alternate between the two.
     */
    public void computeParentLocale() {
        final String fallbackLocale = (String) this.fallbackLocale;
        this.hasParentSuffix = false;
        if (this.hasParentLocale) {
            final String base = (String) this.base;
            this.parentLocale = base;
            final int lastIndex = base.lastIndexOf(95);
            if (lastIndex > 0) {
                this.parentLocale = ((String) this.base).substring(0, lastIndex);
                this.hasParentSuffix = true;
            }
            else {
                this.parentLocale = fallbackLocale;
            }
        }
        else {
            final String parentLocale = (String) this.parentLocale;
            final char[] chars = CharTables.chars;
            if (parentLocale == fallbackLocale) {
                this.parentLocale = null;
            }
            else {
                this.parentLocale = fallbackLocale;
            }
        }
    }

    /**
     * Holds the lock object while copying every option from the stored builder into the given one.
     * ALWAYS_OVERRIDE lets the stored values replace any the target already has.
     */
    public void copyAttributesTo(final CaptureRequestBuilder captureRequestBuilder) {
        synchronized (this.parentLocale) {
            final OptionMap options = ((CaptureRequestBuilder) this.fallbackLocale).options;
            final MergeStrategy always_OVERRIDE = MergeStrategy.ALWAYS_OVERRIDE;
            for (final CaptureOption captureOption : (Set<CaptureOption>) options.keys()) {
                captureRequestBuilder.options.putOption(captureOption, always_OVERRIDE, options.getValue(captureOption));
            }
        }
    }
}
