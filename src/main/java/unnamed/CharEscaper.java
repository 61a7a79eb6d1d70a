/*
 * Rewrites a range of a CharSequence into a StringBuilder. Runs of unchanged characters are copied
 * in bulk, and replacements are written between them. escape scans the range once. Characters
 * below 383 use a byte delta table, and BMP characters below 55296 use the shared packed table.
 * Anything else takes a slow path that joins surrogate pairs and asks UnicodeProperties.DEFAULT
 * for the output. appendRange flushes the pending run before each replacement so output order
 * follows input, and it reports counts to the optional listener.
 */
package unnamed;

import java.io.IOException;

public abstract class CharEscaper {
    public static final EscaperTable table = UnicodeProperties.DEFAULT.escapeTable;

    /**
     * Returns the number of chars written. Above 65535 the code point is split into a surrogate
     * pair: 0x1F600 gives (0x1F600 >> 10) + 0xD7C0 = 0xD83D and (0x1F600 & 1023) + 56320 = 0xDE00,
     * and the method returns 2.
     */
    public static int appendCodePoint(int codePoint, StringBuilder sb) throws IOException {
        if (codePoint <= 65535) {
            sb.append((char) codePoint);
            return 1;
        }
        sb.append((char) ((codePoint >> 10) + '\ud7c0'));
        sb.append((char) ((codePoint & 1023) + 56320));
        return 2;
    }

    /**
     * Option bit 16384 suppresses the copy, but the listener still hears the length, so counts
     * don't depend on that bit. A length of zero or less does nothing.
     */
    public static final void appendRange(CharSequence text, int start, int length, StringBuilder sb, int options, EscapeListener listener) throws IOException {
        if (length > 0) {
            if (listener != null) {
                listener.onSkipped(length);
            }
            if ((options & 16384) == 0) {
                sb.append(text, start, length + start);
            }
        }
    }

    public static void escape(int mode, int options, CharSequence text, int start, int end, EscapeCursor cursor, StringBuilder sb, EscapeListener listener) throws IOException {
        // Mode 1 picks the default table, and modes 2 and 3 pick the alternate one. Other
        // non-negative modes pick the default. A negative mode picks the alternate table only when
        // one of the low three option bits is set.
        byte[] deltas = (mode != 1 && (mode >= 0 ? mode == 2 || mode == 3 : (options & 7) != 0)) ? DriverUtils.alternateDeltas : DriverUtils.defaultDeltas;
        int index = start;
        // Start of the run that has been scanned but not yet copied.
        int unchangedStart = index;
        while (index < end) {
            int ch = text.charAt(index);
            charDone: {
                int delta;
                applyDelta: {
                    if (ch < 383) {
                        // -128 sends the char to the slow path, and 0 keeps it. Any other value is
                        // added to the char, so 65 with delta 32 becomes 97.
                        delta = deltas[ch];
                        if (delta != -128) {
                            index++;
                            if (delta == 0) {
                                break charDone;
                            }
                            break applyDelta;
                        }
                    } else if (ch < 55296) {
                        int packedValue = table.packedValue((char) ch);
                        if (!UnicodeProperties.isExtended(packedValue)) {
                            index++;
                            if (UnicodeProperties.hasMapping(packedValue)) {
                                // Delta is the low 16 bits read as a signed short, shifted right
                                // by 7. For example, 0xFF80 gives -128 >> 7 = -1.
                                delta = ((short) packedValue) >> 7;
                                if (delta != 0) {
                                    break applyDelta;
                                }
                            }
                            break charDone;
                        }
                    }
                    // Slow path: surrogates, extended entries and characters the table marks as special
                    int next = index + 1;
                    int codePoint = ch;
                    // A high surrogate joins a low surrogate only if that low surrogate lies
                    // before end. A lone surrogate is escaped as its own code point.
                    if (Character.isHighSurrogate((char) ch) && next < end) {
                        char low = text.charAt(next);
                        if (Character.isLowSurrogate(low)) {
                            codePoint = Character.toCodePoint((char) ch, low);
                            next = index + 2;
                        }
                    }
                    appendRange(text, unchangedStart, index - unchangedStart, sb, options, listener);
                    int result;
                    if (mode >= 0) {
                        // A supplied cursor is reused, with its span reset to the current char or
                        // pair and its index rewound.
                        if (cursor == null) {
                            cursor = new EscapeCursor(text, index, next);
                        } else {
                            cursor.start = index;
                            cursor.limit = next;
                            cursor.index = 0;
                        }
                        result = UnicodeProperties.DEFAULT.escapeWithCursor(codePoint, cursor, sb, mode);
                    } else {
                        result = UnicodeProperties.DEFAULT.escapeWithoutCursor(codePoint, sb, options);
                    }
                    if (result >= 0) {
                        if (result >= 0) {
                            // Results from 0 to 31 mean the escaper already wrote the output, and
                            // the value is reported as the written count. Larger results are a
                            // code point appended here.
                            if (result <= 31) {
                                if (listener != null) {
                                    listener.onEscaped(next - index, result);
                                }
                            } else {
                                int written = appendCodePoint(result, sb);
                                if (listener != null) {
                                    listener.onEscaped(next - index, written);
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onSkipped(next - index);
                            }
                            if ((options & 16384) == 0) {
                                appendCodePoint(~result, sb);
                            }
                        }
                        unchangedStart = next;
                    } else {
                        // A negative result keeps the original chars by leaving the run start at
                        // index, so the next flush copies them.
                        unchangedStart = index;
                    }
                    index = next;
                    break charDone;
                }
                char mapped = (char) (ch + delta);
                // index has already passed the current char, so index - 1 ends the flushed run
                // just before it.
                appendRange(text, unchangedStart, (index - 1) - unchangedStart, sb, options, listener);
                sb.append(mapped);
                if (listener != null) {
                    listener.onEscaped(1, 1);
                }
                unchangedStart = index;
            }
        }
        // Flushes the unchanged tail. For input with no replacements, this is the only copy.
        appendRange(text, unchangedStart, index - unchangedStart, sb, options, listener);
    }
}
