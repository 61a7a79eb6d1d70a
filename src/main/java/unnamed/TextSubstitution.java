/*
 * Mutable holder for a text and its replacement, with a flag for which of the two is showing and
 * an optional cached layout. Equality and hash cover all four fields, but toString prints only the
 * layout cache and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String originalText;
    public String replacementText;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;
    public TextSubstitution(String originalText, String replacementText) {
        this.originalText = originalText;
        this.replacementText = replacementText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextSubstitution)) {
            return false;
        } else {
            TextSubstitution that = (TextSubstitution)o;
            if (!Intrinsics.areEqual(this.originalText, that.originalText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.replacementText, that.replacementText)) {
                return false;
            } else if (this.isShowingSubstitution != that.isShowingSubstitution) {
                return false;
            } else { return Intrinsics.areEqual(this.layoutCache, that.layoutCache); }

        }
    }

    @Override
    public final int hashCode() {
        // The four fields are folded in order with multiplier 31. The flag adds Boolean's 1231 for
        // true or 1237 for false, and a null cache adds 0. Because the fields are mutable,
        // changing one alters the hash, so an instance must not change while it sits in a
        // hash-based collection.
        int result = (HashUtils.combine(this.originalText.hashCode() * 31, 31, this.replacementText) + (this.isShowingSubstitution ? 1231 : 1237)) * 31;
        TextLayoutCache layoutCache = this.layoutCache;
        return result + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
