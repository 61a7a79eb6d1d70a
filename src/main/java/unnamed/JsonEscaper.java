/*
 * Writes a string as a quoted JSON string literal, escaping the characters listed in a lookup
 * table built once in the static initializer. Characters from 93 upward have no table entry and
 * are copied unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonEscaper
{
   public static final String[] ESCAPES;
   public static final byte[] ESCAPE_FLAGS;

   /**
    * Maps the low four bits to a lowercase hex digit: for 26, 26 & 15 = 10, and 10 + 87 gives 'a'.
    */
   public static final char hexDigit(int value) {
      int digit = value & 15;
      return (char)(digit < 10 ? digit + 48 : digit + 87);
   }

   public static final void escapeTo(String value, StringBuilder builder) {
      Intrinsics.checkNotNullParameter(value, "value");
      builder.append('"');
      int length = value.length();
      int start = 0;

      for(int index = 0; index < length; ++index) {
         char c = value.charAt(index);
         // Runs that need no escape are copied with one append each; start marks the first
         // character not yet copied.
         if (c < ESCAPES.length && ESCAPES[c] != null) {
            builder.append(value, start, index);
            builder.append(ESCAPES[c]);
            start = index + 1;
         }
      }

      // start stays 0 only when nothing was escaped, so the whole value is appended in one step.
      if (start != 0) {
         builder.append(value, start, value.length());
      } else {
         builder.append(value);
      }

      builder.append('"');
   }

   static {
      String[] escapes = new String[93];
      int index = 0;

      // control characters are written as \\u00XX
      for(int c = 0; c < 32; ++c) {
         escapes[c] = "\\u" + hexDigit(c >> 12) + hexDigit(c >> 8) + hexDigit(c >> 4) + hexDigit(c);
      }

      escapes[34] = "\\\"";
      escapes[92] = "\\\\";
      escapes[9] = "\\t";
      escapes[8] = "\\b";
      escapes[10] = "\\n";
      escapes[13] = "\\r";
      escapes[12] = "\\f";
      ESCAPES = escapes;

      byte[] flags = new byte[93];
      for(; index < 32; ++index) {
         flags[index] = 1;
      }

      flags[34] = 34;
      flags[92] = 92;
      flags[9] = 116;
      flags[8] = 98;
      flags[10] = 110;
      flags[13] = 114;
      flags[12] = 102;
      ESCAPE_FLAGS = flags;
   }
}
