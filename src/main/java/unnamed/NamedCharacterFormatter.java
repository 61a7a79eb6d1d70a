/*
 * Finds escapes made of a backslash, N, optional whitespace, an opening brace, optional
 * whitespace, a character name and a closing brace, and replaces each with the code point the name
 * resolves to. scan walks from position.start to position.limit as a two-mode state machine. Its
 * working limit shrinks as replacements shorten the text, and at the end it writes start, limit
 * and contextLimit back into position.
 */
package unnamed;

public final class NamedCharacterFormatter extends TransliteratorBase {
   public NamedCharacterFormatter(String id, CharacterFilter filter) {
      super(id, filter);
   }

   @Override
   public final void scan(MultiTypeHolder text, TransliterationPosition position, boolean incremental) {
      CharacterNameTable names = CharacterNameTable.INSTANCE;
      names.initNameSets();
      // one extra slot leaves room for a trailing space
      int maxLength = names.maxNameLength + 1;
      StringBuffer name = new StringBuffer(maxLength);
      CodePointSet legal = new CodePointSet();
      // Collects into legal the characters 1 to 255 whose bit is set in nameSet: bit ch & 31 of
      // word ch >>> 5, so 65 is bit 1 of word 2.
      int[] nameSet = names.nameSet;
      legal.clear();
      names.initNameSets();
      for (int ch = 255; ch > 0; ch--) {
         if ((nameSet[ch >>> 5] & 1 << (ch & 0x1f)) != 0) {
            legal.add(ch);
         }
      }

      int cursor = position.start;
      int limit = position.limit;
      restart:
      while (true) {
         int openPos = -1;
         // 0: looking for the opening pattern, 1: reading a name up to '}'
         int mode = 0;
         while (cursor < limit) {
            int c = text.codePointAt(cursor);
            if (mode != 0) {
               if (mode == 1) {
                  // Whitespace inside a name collapses to one space and is dropped at the name's
                  // start; growing past maxLength abandons the escape.
                  if (BitIndex.isWhitespace(c)) {
                     if (name.length() > 0 && name.charAt(name.length() - 1) != ' ') {
                        name.append(' ');
                        if (name.length() > maxLength) {
                           mode = 0;
                        }
                     }
                  } else {
                     // At '}' the trailing space is trimmed and the name looked up. On a hit, the
                     // whole escape including '}' is replaced and cursor and limit move back by
                     // the shrinkage: nine characters replaced by one give delta 8. Either way
                     // scanning restarts in mode 0.
                     if (c == 125) {
                        int length = name.length();
                        if (length > 0 && name.charAt(length - 1) == ' ') {
                           length--;
                           name.setLength(length);
                        }

                        int codePoint = FlowKt2.codePointForName(name.toString());
                        if (codePoint != -1) {
                           cursor++;
                           String replacement = IconComponents.stringOf(codePoint);
                           text.replaceText(openPos, cursor, replacement);
                           int delta = cursor - openPos - replacement.length();
                           cursor -= delta;
                           limit -= delta;
                        }
                        continue restart;
                     }

                     if (legal.contains(c)) {
                        IconComponents.appendCodePoint(c, name);
                        if (name.length() >= maxLength) {
                           mode = 0;
                        }
                     } else {
                        // A character outside legal abandons the name; for a one-unit character
                        // this step back cancels the advance below, so the character is read again
                        // in mode 0.
                        cursor--;
                        mode = 0;
                     }
                  }
               }
            } else if (c == 92) {
               char[] digits = PatternUtil.DIGITS;
               int expected = Character.codePointAt("\\N~{~", 0);
               int end = cursor;
               int patternIndex = 0;
               while (true) {
                  if (end < limit) {
                     int next = text.codePointAt(end);
                     if (expected == 126) {
                        // '~' in the pattern matches any run of whitespace
                        if (BitIndex.isWhitespace(next)) {
                           end += IconComponents.charCount(next);
                           continue;
                        }
                        // The first non-whitespace character moves the pattern past '~' and is
                        // tested against the next element without being consumed.
                        if (++patternIndex == 5) {
                           break;
                        }
                        expected = IconComponents.codePointAtIndex(patternIndex, "\\N~{~");
                        continue;
                     }

                     if (next == expected) {
                        int count = IconComponents.charCount(next);
                        end += count;
                        patternIndex += count;
                        if (patternIndex == 5) {
                           break;
                        }
                        expected = IconComponents.codePointAtIndex(patternIndex, "\\N~{~");
                        continue;
                     }
                  }

                  end = -1;
                  break;
               }

               // A full match must leave text before limit for the name. A match reaching limit,
               // or a mismatch, only records the backslash in openPos, where an incremental run
               // resumes.
               if (end >= 0 && end < limit) {
                  name.setLength(0);
                  openPos = cursor;
                  cursor = end;
                  mode = 1;
                  continue;
               }
               openPos = cursor;
            }
            cursor += IconComponents.charCount(c);
         }

         int contextLimit = position.contextLimit;
         // contextLimit drops by as much as the working limit shrank.
         position.contextLimit = limit - position.limit + contextLimit;
         position.limit = limit;
         position.start = incremental && openPos >= 0 ? openPos : cursor;
         return;
      }
   }
}
