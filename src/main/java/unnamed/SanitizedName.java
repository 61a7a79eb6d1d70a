/*
 * Formatting rule built from a `ti7` source: prefix `a`, suffix `b` and template `c`. The number
 * of '#' placeholders in the template caps the input length, and `b()` exposes the template with
 * each '#' turned into '5'. `f` keeps only characters accepted by `wi7.a.a` and trims them to that
 * cap, `e` puts the prefix in front, and `d` returns a `j41` built from this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SanitizedName extends wi7
{
    public final String prefix;
    public final String suffix;
    public final String template;
    public final int hashCount;
    public final j41 pattern;
    public final ti7 source;

    public SanitizedName(ti7 source) {
        this.source = source;
        this.prefix = source.a;
        String rawTemplate = source.c;
        // For example, the template "### ##" is stored as "555 55", and the loop below counts 5
        // placeholders.
        String template = rawTemplate.replace('#', '5');
        Intrinsics.checkNotNullExpressionValue(template, "replace(...)");
        this.template = template;
        this.suffix = source.b;
        int count = 0;
        // The count is taken from `rawTemplate`, because the stored template no longer contains
        // any '#'.
        for (int j = 0; j < rawTemplate.length(); ++j) {
            if (rawTemplate.charAt(j) == '#') {
                ++count;
            }
        }
        this.hashCount = count;
        // `j41` receives this only after every other field has been assigned.
        this.pattern = new j41(this);
    }

    @Override
    public final String f(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char charAt = input.charAt(i);
            if (wi7.a.a(charAt)) {
                sb.append(charAt);
            }
        }
        String filtered = sb.toString();
        Intrinsics.checkNotNullExpressionValue(filtered, "filterTo(StringBuilder(), predicate).toString()");
        // The result is cut to `hashCount` characters: with a cap of 5, filtered "1234567" gives
        // "12345", shorter input is kept whole, and empty input gives an empty string.
        String substring = filtered.substring(0, Math.min(filtered.length(), this.hashCount));
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    @Override
    public final String e(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Uses the same filtering and trimming as `f`, with the prefix placed first.
        return wv0.o(this.prefix, f(input));
    }

    @Override
    public final Resolver d() {
        return this.pattern;
    }

    @Override
    public final String c() {
        return this.prefix;
    }

    @Override
    public final String a() {
        return this.suffix;
    }

    @Override
    public final String b() {
        return this.template;
    }

}
