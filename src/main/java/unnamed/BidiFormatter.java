/*
 * Wraps text for display inside a left-to-right or right-to-left context, using Java's
 * bidirectional character classes. getEntryDirection scans a CharSequence forward and
 * getExitDirection scans it backward, each with a DirectionScanner that tracks embedding levels.
 * Both return -1 for left-to-right, 1 for right-to-left and 0 when no strong character decides.
 * unicodeWrap combines a heuristic direction with these results to put LRM or RLM marks around the
 * text. When the text's direction differs from rtlContext, it also encloses the text in an
 * embedding pair. The two shared instances differ only in rtlContext.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM;
    public static final String RLM;

    static {
        SegmentStep segmentStep = TextDirections.FIRST_STRONG_LTR;
        // Chars 8206 and 8207 are U+200E and U+200F, the left-to-right and right-to-left marks
        // that unicodeWrap appends.
        LRM = Character.toString((char) 8206);
        RLM = Character.toString((char) 8207);
    }

    public static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false);
    public static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true);
    public final boolean rtlContext;

    public static int getEntryDirection(CharSequence charSequence) {
        int firstLevel = 0;
        int levelDir = 0;
        int level = 0;
        DirectionScanner directionState = new DirectionScanner(charSequence);
        directionState.charIndex = 0;
        // Neutral and number characters at level 0 leave firstLevel at 0, so the loop goes on:
        // "123" scans to the end and returns 0. An empty string skips the loop and also returns 0.
        while (directionState.charIndex < directionState.length && firstLevel == 0) {
            CharSequence text = directionState.text;
            byte directionality;
            directionState.lastChar = text.charAt(directionState.charIndex);
            // A high surrogate is read as a full code point and the index moves by its char count,
            // so a supplementary character is classed once.
            if (Character.isHighSurrogate(directionState.lastChar)) {
                int codePointAt = Character.codePointAt(text, directionState.charIndex);
                directionState.charIndex = Character.charCount(codePointAt) + directionState.charIndex;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionState.charIndex++;
                char c = directionState.lastChar;
                // Chars below 1792 take their class from the scanner's DIR_TYPE_CACHE table; all
                // others ask Character.getDirectionality.
                if (c < 1792) {
                    directionality = DirectionScanner.DIR_TYPE_CACHE[c];
                } else {
                    directionality = Character.getDirectionality(c);
                }
            }
            // Cases are Character directionality constants: 0 is left-to-right, 1 and 2 are
            // right-to-left, 9 is boundary neutral and is skipped, 14 and 15 open left-to-right
            // embeddings or overrides, 16 and 17 open right-to-left ones, and 18 pops. A strong
            // character at level 0 answers at once; inside an embedding it only records the level.
            switch (directionality) {
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    firstLevel = level;
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    firstLevel = level;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    level++;
                    levelDir = -1;
                    break;
                case 16:
                case 17:
                    level++;
                    levelDir = 1;
                    break;
                case 18:
                    level--;
                    levelDir = 0;
                    break;
                // Any other class inside an embedding stops the scan. For example, with U+202B
                // followed by '1', the 16 raises level to 1 with levelDir 1, then '1' sets
                // firstLevel to 1 and the method returns 1.
                default:
                    firstLevel = level;
                    break;
            }
        }
        if (firstLevel == 0) {
            return 0;
        }
        // levelDir holds the direction of the last embedding opened before the stop. Here it is 0
        // only when the last format character seen was a pop, so the nesting has to be unwound
        // backward.
        if (levelDir != 0) {
            return levelDir;
        }
        // Walk back to the embedding that holds the first strong character
        while (directionState.charIndex > 0) {
            switch (directionState.dirTypeBackward()) {
                case 14:
                case 15:
                    if (firstLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (firstLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    public static int getExitDirection(CharSequence charSequence) {
        int level = 0;
        DirectionScanner directionState = new DirectionScanner(charSequence);
        directionState.charIndex = directionState.length;
        int lastLevel = 0;
        // Scanning backward, a pop (18) enters an embedding and raises level, while an embedding
        // start leaves one. lastLevel keeps the level of the last non-neutral character, and the
        // embedding that encloses it decides. For 'a', U+202B, a Hebrew letter, U+202C: the pop
        // sets level 1, the letter records lastLevel 1, and the 16 at level 1 returns 1.
        while (directionState.charIndex > 0) {
            switch (directionState.dirTypeBackward()) {
                // A strong character with nothing open after it decides at once: "abc" ends with
                // 'c' and returns -1.
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    if (lastLevel == 0) {
                        lastLevel = level;
                    }
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    if (lastLevel == 0) {
                        lastLevel = level;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (lastLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    if (lastLevel == 0) {
                        lastLevel = level;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        SegmentStep segmentStep = TextDirections.FIRST_STRONG_LTR;
        if (str == null) {
            return null;
        }
        // rtl is the FIRST_STRONG_LTR estimate for the whole string. It chooses whether
        // TextDirections.RTL or LTR supplies rtlBefore and rtlAfter below.
        boolean rtl = segmentStep.isRtl(str.length(), str);
        SpannableStringBuilder textDir = new SpannableStringBuilder();
        boolean rtlBefore = (rtl ? TextDirections.RTL : TextDirections.LTR).isRtl(str.length(), str);
        String text;
        // In a left-to-right context, an LRM goes first when rtlBefore holds or the text enters
        // right-to-left. In a right-to-left context, an RLM goes first when rtlBefore is false or
        // the text enters left-to-right. Otherwise nothing is added.
        if (!this.rtlContext && (rtlBefore || getEntryDirection(str) == 1)) {
            text = LRM;
        } else if (this.rtlContext && (!rtlBefore || getEntryDirection(str) == -1)) {
            text = RLM;
        } else {
            text = "";
        }
        textDir.append(text);
        // Only text whose estimate differs from the context is embedded, with U+202B
        // (right-to-left) or U+202A (left-to-right) before it and U+202C (pop) after. For example,
        // right-to-left text under LTR_INSTANCE becomes the leading mark or nothing, then U+202B,
        // the text and U+202C.
        if (rtl != this.rtlContext) {
            textDir.append(rtl ? '\u202b' : '\u202a');
            textDir.append(str);
            textDir.append('\u202c');
        } else {
            textDir.append(str);
        }
        boolean rtlAfter = (rtl ? TextDirections.RTL : TextDirections.LTR).isRtl(str.length(), str);
        // The trailing mark follows the same rule as the leading one, but it is chosen by the
        // text's exit direction rather than its entry direction.
        if (!this.rtlContext && (rtlAfter || getExitDirection(str) == 1)) {
            text = LRM;
        } else if (this.rtlContext && (!rtlAfter || getExitDirection(str) == -1)) {
            text = RLM;
        } else {
            text = "";
        }
        textDir.append(text);
        return textDir;
    }

    public BidiFormatter(boolean z) {
        SegmentStep segmentStep = TextDirections.LTR;
        this.rtlContext = z;
    }
}
