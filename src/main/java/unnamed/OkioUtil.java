/*
 * Byte-level helpers that work over a Buffer's circular chain of Segments. rangeEquals compares
 * bytes that may span segments, select matches buffer bytes against an Options trie, and
 * readUtf8LineStrict consumes one line together with its terminator. HEX_DIGITS and
 * MAX_DECIMAL_VALUES are shared lookup tables.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class OkioUtil {
    /**
     * Lowercase hexadecimal digits as bytes, indexed by nibble value from 0 to 15.
     */
    public static final byte[] HEX_DIGITS;
    /**
     * Entry i is the largest number with i decimal digits, so index 3 holds 999; index 0 holds -1,
     * and the last entry stops at Long.MAX_VALUE.
     */
    public static final long[] MAX_DECIMAL_VALUES = {-1, 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, 9999999999L, 99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L, 99999999999999999L, 999999999999999999L, Long.MAX_VALUE};

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes from bytesOffset up to bytesLimit with segment data starting at offset, and
     * moves on to next when a segment ends. The chain must hold enough bytes, or the null check
     * throws.
     */
    public static final boolean rangeEquals(Segment segment, int offset, byte[] bytes, int bytesOffset, int bytesLimit) {
        int pos = offset;
        int limit = segment.limit;
        byte[] data = segment.data;
        int index = bytesOffset;
        while (true) {
            // An empty range, where bytesOffset equals bytesLimit, matches at once.
            if (index >= bytesLimit) {
                return true;
            }
            if (pos == limit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                data = segment.data;
                pos = segment.pos;
                limit = segment.limit;
            }
            if (data[pos] != bytes[index]) {
                return false;
            }
            pos++;
            index++;
        }
    }

    // Walks the options trie across the buffer's segments. Returns the matched option's index,
    // -1 when nothing matches, or -2 when the buffer runs out mid-match and selectTruncated is set.
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigateTrie: while (true) {
                // Each trie node starts with two ints. The first is a negated scan length or a
                // count of select branches. The second is the option index matched on reaching
                // this node, or -1.
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: a run of bytes that must all match
                    int trieLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int current = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (current != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == trieLimit;
                        if (nextPos == limit) {
                            Intrinsics.checkNotNull(segment);
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Coming back to head means the circular list has no more bytes. A
                            // scan cut short counts as truncated; a finished one ends the walk at
                            // the next node.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigateTrie;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: pick the branch whose byte matches
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    // A select node with n branches lists n bytes followed by n steps, so the step
                    // for the byte at triePos sits n entries later.
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (current == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is the final option index; a negative one is the negated
                // trie position of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty buffer matches nothing, or counts as truncated when selectTruncated is set.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }

    // Reads limit bytes as a line and skips the "\n" or "\r\n" that ends it
    public static final String readUtf8LineStrict(Buffer buffer, long limit) {
        // Here limit is the index of the newline. For "ab\r\n" it is 3, and byte 2 is carriage
        // return 13, so "ab" is read and two bytes are skipped. For "ab\n", limit 2 reads "ab" and
        // skips one. A limit of 0 reads an empty string.
        if (limit > 0 && buffer.getByte(limit - 1) == (byte) 13) {
            String result = buffer.readString(limit - 1, Charsets.UTF_8);
            buffer.skip(2);
            return result;
        }
        String result2 = buffer.readString(limit, Charsets.UTF_8);
        buffer.skip(1);
        return result2;
    }
}
