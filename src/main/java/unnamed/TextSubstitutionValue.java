/*
 * Holds original text together with a substitution, a flag for which one is shown, and an optional
 * layout cache. equals compares all four fields, and hashCode combines the same four, so instances
 * with equal fields are interchangeable as keys. Since substitution, the flag and the cache are
 * mutable, changing them after an instance is placed in a hash collection changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
   public final AnnotatedText original;

   public AnnotatedText substitution;

   public boolean isShowingSubstitution;

   public TextLayoutCache layoutCache;

   public TextSubstitutionValue(AnnotatedText original, AnnotatedText substitution) {
      this.original = original;
      this.substitution = substitution;
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSubstitutionValue)) {
         return false;
      } else {
         TextSubstitutionValue that = (TextSubstitutionValue) other;
         if (!Intrinsics.areEqual(this.original, that.original)) {
            return false;
         } else if (!Intrinsics.areEqual(this.substitution, that.substitution)) {
            return false;
         } else if (this.isShowingSubstitution != that.isShowingSubstitution) {
            return false;
         } else {
            return Intrinsics.areEqual(this.layoutCache, that.layoutCache);
         }
      }
   }

   @Override
   public final int hashCode() {
      int originalHash = this.original.hashCode() * 31;
      int result = this.substitution.hashCode();
      int showingHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      if (this.isShowingSubstitution) {
         showingHash = 1231;
      } else {
         showingHash = 1237;
      }

      // This is the usual 31-multiplier chain, ((original × 31 + substitution) × 31 + flag) × 31 +
      // cache, with a null cache counting as 0.
      result = ((originalHash + result) * 31 + showingHash) * 31;
      TextLayoutCache cache = this.layoutCache;
      int cacheHash;
      if (cache == null) {
         cacheHash = 0;
      } else {
         cacheHash = cache.hashCode();
      }

      return result + cacheHash;
   }

   @Override
   public final String toString() {
      return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
   }
}
