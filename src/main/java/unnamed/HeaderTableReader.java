/*
 * Keeps HPACK decoding state: the dynamic header table and the primitives that read header strings
 * from a buffered source. Entries fill headerSlots from the end toward the front, so headerIndex
 * sits one slot before the newest entry. headerCount and dynamicTableSize count the live entries
 * and bytes. insertEntry calls evictEntries to stay within maxTableSize, getHeaderName resolves an
 * index into the static table or these slots, and readByteString uses readVarInt for string
 * lengths.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTableReader {
    public final BufferedSource source;
    public int maxTableSize = 4096;
    public HeaderEntry[] headerSlots;
    public int headerIndex;
    public int headerCount;
    public int dynamicTableSize;
    public final ArrayList dynamicTable = new ArrayList();

    public HeaderTableReader(Source source) {
        this.source = Okio.buffer(source);
        this.headerSlots = new HeaderEntry[8];
        this.headerIndex = 7;
    }

    /**
     * Drops entries from the oldest end (highest index) until bytesToRecover is covered, then
     * slides the survivors up so they stay contiguous at the array end. Example: 8 slots,
     * headerIndex 4, and three 40-byte entries in slots 5..7, with bytesToRecover 50. Slots 7 and
     * 6 go (remaining 10, then -30), the entry in slot 5 moves to slot 7, headerIndex becomes 6
     * and 2 is returned.
     */
    public final int evictEntries(int bytesToRecover) {
        int entriesToEvict = 0;
        if (bytesToRecover > 0) {
            int index = this.headerSlots.length - 1;
            int remaining = bytesToRecover;
            while (index >= this.headerIndex && remaining > 0) {
                HeaderEntry entry = this.headerSlots[index];
                Intrinsics.checkNotNull(entry);
                remaining -= entry.size;
                this.dynamicTableSize -= entry.size;
                this.headerCount--;
                entriesToEvict++;
                index--;
            }
            HeaderEntry[] slots = this.headerSlots;
            int start = this.headerIndex;
            System.arraycopy(slots, start + 1, slots, start + 1 + entriesToEvict, this.headerCount);
            this.headerIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    public final ByteString getHeaderName(int i) throws IOException {
        if (i < 0 || i > Hpack.STATIC_TABLE.length - 1) {
            // Dynamic indexes start right after the static table: i equal to STATIC_TABLE.length
            // maps to headerIndex + 1, the newest entry, and larger i reach older ones.
            int length = (i - Hpack.STATIC_TABLE.length) + 1 + this.headerIndex;
            if (length >= 0 && length < this.headerSlots.length) {
                HeaderEntry entry = this.headerSlots[length];
                Intrinsics.checkNotNull(entry);
                return entry.name;
            }
            StringBuilder message = new StringBuilder();
            message.append("Header index too large ");
            message.append(i + 1);
            throw new IOException(message.toString());
        }
        return Hpack.STATIC_TABLE[i].name;
    }

    public final void insertEntry(HeaderEntry entry) {
        this.dynamicTable.add(entry);
        int i = entry.size;
        int i2 = this.maxTableSize;
        // An entry larger than the whole table empties the table instead of being stored.
        if (i > i2) {
            ArrayUtils.fill(this.headerSlots, null);
            this.headerIndex = this.headerSlots.length - 1;
            this.headerCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        evictEntries((this.dynamicTableSize + i) - i2);
        int i3 = this.headerCount + 1;
        HeaderEntry[] slots = this.headerSlots;
        // Growth happens only when every slot is used (headerIndex is -1); old entries move to the
        // upper half and headerIndex restarts just below them.
        if (i3 > slots.length) {
            HeaderEntry[] grownSlots = new HeaderEntry[slots.length * 2];
            System.arraycopy(slots, 0, grownSlots, slots.length, slots.length);
            this.headerIndex = this.headerSlots.length - 1;
            this.headerSlots = grownSlots;
        }
        int i4 = this.headerIndex;
        this.headerIndex = i4 - 1;
        this.headerSlots[i4] = entry;
        this.headerCount++;
        this.dynamicTableSize += i;
    }

    public final ByteString readByteString() throws EOFException {
        BufferedSource bufferedSource = this.source;
        byte b = bufferedSource.readByte();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        int i = b & 255;
        boolean huffmanEncoded = (b & 128) == 128;
        long varInt = readVarInt(i, 127);
        if (!huffmanEncoded) {
            return bufferedSource.readByteString(varInt);
        }
        // Huffman-decode the string, walking the code tree one byte at a time.
        Buffer buffer = new Buffer();
        int[] codes = Huffman.CODES;
        HuffmanNode root = Huffman.root;
        HuffmanNode node = root;
        int accumulator = 0;
        int bitCount = 0;
        for (long count = 0L; count < varInt; count += 1L) {
            byte next = bufferedSource.readByte();
            byte[] emptyBytes2 = Util.EMPTY_BYTE_ARRAY;
            // The unconsumed bits stay in the low bitCount bits; bitCount is below 8 before each
            // byte is added, so at most 15 bits matter.
            accumulator = (accumulator << 8) | (next & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                Intrinsics.checkNotNull(children);
                node = children[(accumulator >>> (bitCount - 8)) & 255];
                Intrinsics.checkNotNull(node);
                if ((HuffmanNode[]) node.children == null) {
                    buffer.writeByte(node.symbol);
                    // A leaf consumes only its own code length, leaving the rest of the byte for
                    // the next symbol.
                    bitCount -= node.terminalBitCount;
                    node = root;
                    continue;
                }
                bitCount -= 8;
            }
        }
        // Flush the remaining bits that still form complete symbols.
        while (bitCount > 0) {
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            Intrinsics.checkNotNull(children);
            // Left-shifting pads the leftover bits to a full table index; decoding stops at a
            // non-leaf or at a code longer than the bits left.
            HuffmanNode child = children[(accumulator << (8 - bitCount)) & 255];
            Intrinsics.checkNotNull(child);
            int childBits = child.terminalBitCount;
            if ((HuffmanNode[]) child.children != null || childBits > bitCount) {
                break;
            }
            buffer.writeByte(child.symbol);
            bitCount -= childBits;
            node = root;
        }
        return buffer.readByteString(buffer.size);
    }

    public final int readVarInt(int i, int i2) throws EOFException {
        // A value below the all-ones mask is complete; otherwise seven-bit groups follow, least
        // significant first. Example with mask 31 and value 1337: the prefix is 31, byte 154 adds
        // 26 (i2 = 57), and byte 10 ends it with (10 << 7) + 57 = 1337.
        int bytes = i & i2;
        if (bytes < i2) {
            return bytes;
        }
        int i3 = 0;
        while (true) {
            byte b = this.source.readByte();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            if ((b & 128) == 0) {
                return (b << i3) + i2;
            }
            i2 += (b & 127) << i3;
            i3 += 7;
        }
    }
}
