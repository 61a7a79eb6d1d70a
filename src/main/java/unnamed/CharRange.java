package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharSpan {

   static {
      new CharRange('\u0001', '\u0000');
   }

   public CharRange(char start, char endInclusive) {
      super(start, endInclusive);
   }

   public final boolean contains(char value) {
      return Intrinsics.compare(first, value) <= 0 && Intrinsics.compare(value, last) <= 0;
   }

   public final boolean isEmpty() {
      return Intrinsics.compare(first, last) > 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof CharRange)) {
         return false;
      } else {
         return !this.isEmpty() || !((CharRange)other).isEmpty() ? first == ((CharRange)other).first && last == ((CharRange)other).last : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.isEmpty() ? -1 : ((Character)first).hashCode() * 31 + ((Character)last).hashCode();
   }

   @Override
   public final String toString() {
      return first + ".." + last;
   }
}
