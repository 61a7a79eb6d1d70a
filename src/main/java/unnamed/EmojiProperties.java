/*
 * Builds the singleton INSTANCE once, during class initialization, from the bundled "uemoji.icu"
 * buffer. It checks the header, reads a table of 32-bit indexes, parses a structure through
 * EmojiIndexReader, skips to the string section and reads up to six strings whose byte ranges the
 * indexes give. An IOException or too short an index table fails class initialization with
 * IllegalStateCode.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class EmojiProperties {

    public static final EmojiProperties INSTANCE;
    public EmojiIndex properties;
    public String[] strings;

    public static final byte[] EMOJI_MAP = {0, 1, 2, 3, 4, -1, -1, 5, 6, -1, -1, -1, -1, -1, 6};

    static {
        ArrayHolder acceptable = new ArrayHolder(5);
        EmojiProperties p = new EmojiProperties();
        p.properties = null;
        p.strings = new String[6];
        ByteBuffer bb = BufferUtils.loadBuffer(null, null, "uemoji.icu", true);
        try {
            // keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            BufferUtils.validateHeader(bb, 0x456d6f6a /* Emoj */, acceptable);
            int start = bb.position();
            // The first int is the byte length of the index table, and dividing it by 4 gives the
            // number of ints. For example, 48 bytes gives 12 indexes.
            int length = bb.getInt();
            int indexCount = length / 4;
            if (indexCount <= 9) {
                throw new IllegalStateCode("Emoji properties data: not enough indexes",7, (byte) 0);
            }
            int[] IX_ = new int[indexCount];
            // That first int has already been read, so it is stored directly and the loop starts
            // at 1.
            IX_[0] = length;
            for (int i = 1; i < indexCount; ++i) {
                IX_[i] = bb.getInt();
            }
            int length2 = IX_[0];
            int offset = IX_[1];
            p.properties = (EmojiIndex) EmojiIndexReader.read(1, 3, bb);
            // Offsets count from start. This skip moves the buffer from wherever the parsed
            // structure ended up to the offset in IX_[1], and the next skip passes over everything
            // up to IX_[4].
            int prevLength = offset - (bb.position() - start);
            BufferUtils.skipBytes(bb, prevLength);
            BufferUtils.skipBytes(bb, IX_[4] - offset);
            for (int i = 4; i <= 9; ++i) {
                int stringStart = IX_[i];
                int stringLimit = IX_[i + 1];
                if (stringLimit > stringStart) {
                    // Offsets count bytes and each char takes two, so the length is half the span.
                    // For example, a 20-byte span reads 10 chars, and an empty span leaves that
                    // slot null.
                    int length3 = (stringLimit - stringStart) / 2;
                    p.strings[i - 4] = BufferUtils.readString(length3, 0, bb);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateCode(7, e);
        }
        INSTANCE = p;
    }
}
