/*
 * Tests whether a single code point belongs to a category chosen by mode, using shared character
 * property, trie and script tables. Modes 0 to 13 each have their own check, such as fixed numeric
 * ranges, trie bit flags, type masks or mapping tables. Any other mode scans a list of half-open
 * ranges. Modes 1 and 2 decide by mapping the code point and checking whether the mapping changes
 * it. A call reads only mode and the shared tables, so one instance can be reused for any number
 * of code points.
 */
package unnamed;

/** Matches a code point against one of several character classes selected by {@link #mode}. */
public final class CharacterCategoryMatcher extends CodePointMatcher {

  public final int mode;

  public CharacterCategoryMatcher(ChannelContext properties, int len, int mode) {
    super(properties, len);
    this.mode = mode;
  }

  @Override
  public final boolean matchesCategory(int ch) {
    int mode = this.mode;
    boolean result = false;
    switch (mode) {
      case 0:
        // The first test accepts 65..70 and 97..102 (66 passes, while 80 fails because it is above
        // 70 and below 97). The second accepts 65313..65318 and 65345..65350, and the third
        // accepts any code point whose type is 9.
        if ((ch <= 102 && ch >= 65 && (ch <= 70 || ch >= 97))
            || (ch >= 65313 && ch <= 65350 && (ch <= 65318 || ch >= 65345))
            || ChannelContext.INSTANCE.getType(ch) == 9) {
          return true;
        }
        return result;
      case 1: {
        int flags = ColorSpaceRegistry.MODE;
        FastUnicodeScript script = ColorSpaceRegistry.get(ColorSpaceProvider.INSTANCE).impl;
        String mapped = null;
        // Code points below minCodePoint get no mapping and continue with mapped left null.
        if (ch >= script.minCodePoint) {
          int value = script.lookup(ch);
          if (value < script.limit) {
            int source;
            int deltaIndex;
            // For delta entries, the table value is replaced by the entry at (value >> 3) + ch -
            // deltaBase, and that index is kept. For example, value 16, ch 100 and deltaBase 90
            // give index 2 + 100 - 90 = 12.
            if (script.isDelta(value)) {
              source = (value >> 3) + ch - script.deltaBase;
              value = script.deltaTable.get(source);
              deltaIndex = source;
            } else {
              source = ch;
              deltaIndex = -1;
            }
            int lowerBound = script.lowerBound;
            // There are three outcomes. Below lowerBound gives the code point at deltaIndex, but
            // only for delta entries. Exactly lowerBound or altBound | 1 gives a decomposition of
            // source. Anything else takes a slice of data.
            if (value < lowerBound) {
              if (deltaIndex >= 0) {
                mapped = IconComponents.codePointToString(deltaIndex);
              }
            } else if (value == lowerBound || value == (script.altBound | 1)) {
              StringBuilder builder = new StringBuilder();
              DecompositionBuilder.append(source, builder);
              mapped = builder.toString();
            } else {
              // the data string holds a length in the low five bits followed by the mapping
              int offset = script.dataOffset(value);
              String data = script.data;
              int start = offset + 1;
              int length = data.charAt(offset) & 0x1f;
              mapped = script.data.substring(start, length + start);
            }
          }
        }
        if (mapped != null) {
          ch = mapped.codePointAt(0);
          // A mapping that is not exactly one code point sets ch to -1, which sends control to the
          // string comparison below.
          if (Character.charCount(ch) != mapped.length()) {
            ch = -1;
          }
        } else if (ch < 0) {
          return result;
        }
        if (ch >= 0) {
          CharMapper mapper = CharMapper.INSTANCE;
          StringBuilder buffer = CharMapper.BUFFER;
          // The static shared buffer is emptied before each map call so that earlier contents do
          // not carry over; the category holds when map returns a non-negative value.
          buffer.setLength(0);
          if (mapper.map(ch, buffer, 0) >= 0) {
            result = true;
          }
        } else {
          // For a mapping of several code points, the category holds when mapString changes the
          // mapped text.
          result = !CollectKt.mapString(0, mapped).equals(mapped);
        }
        return result;
      }
      case 2: {
        int flags = ColorSpaceRegistry.MODE;
        FastUnicodeScript script = ColorSpaceRegistry.get(AlternateColorSpaceProvider.INSTANCE).impl;
        String text = IconComponents.codePointToString(ch);
        StringBuilder builder = new StringBuilder();
        MatchCollector collector = new MatchCollector(script, builder, 5);
        script.process(text, 0, text.length(), false, true, collector);
        // The category holds when processing the one-code-point string writes different text into
        // the builder.
        return !AnimationRunner.contentEquals(text, builder);
      }
      case 3:
        // Cases 3 and 4 test fixed inclusive ranges, 127462..127487 and 12286..12287.
        if (127462 <= ch && ch <= 127487) {
          return true;
        }
        return result;
      case 4:
        if (12286 <= ch && ch <= 12287) {
          return true;
        }
        return result;
      case 5:
        // Cases 5, 6 and 8 read bits 11, 12 and 10 of the same trie entry.
        if ((CharProperties.INSTANCE.trie.get(ch) >> 11 & 1) != 0) {
          return true;
        }
        return result;
      case 6:
        if ((CharProperties.INSTANCE.trie.get(ch) >> 12 & 1) != 0) {
          return true;
        }
        return result;
      case 7: {
        int flags = ColorSpaceRegistry.MODE;
        FastUnicodeScript script = ColorSpaceRegistry.get(ColorSpaceProvider.INSTANCE).impl;
        int value = script.lookup(ch);
        // The range is half-open, so a value equal to rangeEnd does not match.
        if (script.rangeStart <= value && value < script.rangeEnd) {
          return true;
        }
        return result;
      }
      case 8:
        if ((CharProperties.INSTANCE.trie.get(ch) >> 10 & 1) != 0) {
          return true;
        }
        return result;
      case 9: {
        int flags = ColorSpaceRegistry.MODE;
        FastUnicodeScript script = ColorSpaceRegistry.get(ColorSpaceProvider.INSTANCE).impl;
        // ensureLoaded must run before codePointSet is read; any non-negative lookup result counts
        // as a member.
        script.ensureLoaded();
        if (script.codePointSet.get(ch) >= 0) {
          return true;
        }
        return result;
      }
      case 10:
        if (CollectKt.isDigit(ch, 0) || ChannelContext.INSTANCE.getType(ch) == 9) {
          return true;
        }
        return result;
      case 11:
        // At or below 159, only 9 and 32 match; above 159, only type 12 matches.
        if (ch <= 159) {
          if (ch == 9 || ch == 32) {
            return true;
          }
        } else if (ChannelContext.INSTANCE.getType(ch) == 12) {
          return true;
        }
        return result;
      case 12: {
        int typeBit = 1 << ChannelContext.INSTANCE.getType(ch);
        int typeMask = ChannelContext.TYPE_MASK;
        // 0x48001 | 0x7000 is 0x4F001, which covers types 0, 12, 13, 14, 15 and 18, so case 12
        // matches every other type.
        if ((typeBit & (0x48001 | 0x7000)) == 0) {
          return true;
        }
        return result;
      }
      case 13: {
        ChannelContext properties = ChannelContext.INSTANCE;
        // Type 12 matches outright; any other type matches only when it lies outside the same
        // mask.
        if (properties.getType(ch) != 12) {
          int typeBit = 1 << properties.getType(ch);
          int typeMask = ChannelContext.TYPE_MASK;
          if ((typeBit & (0x48001 | 0x7000)) != 0) {
            return result;
          }
        }
        return true;
      }
      default: {
        // RANGES holds pairs of [start, end) bounds
        int index = 0;
        while (true) {
          int[] ranges = ChannelContext.RANGES;
          if (index >= 18 || ch < ranges[index]) {
            return result;
          }
          if (ch < ranges[index + 1]) {
            break;
          }
          index += 2;
        }
        result = true;
        return result;
      }
    }
  }
}
