/*
 * Encodes a pair of TrieNode children plus a pending char into an OutputBuffer, and computes a
 * cached offset from them. equals compares the children by reference, while hashCode uses only the
 * inherited first field.
 */
package unnamed;

public final class PairEncoder extends AbstractIntRange {
    public TrieNode first2;
    public char pending;
    public TrieNode second2;

    @Override
    public final int encode(int i) {
        // Computes only while offset is 0: second records the argument, and offset becomes
        // first2's encoding of second2's result minus one; later calls return their argument as
        // given.
        if (this.offset == 0) {
            this.second = i;
            int encode = this.second2.encode(i);
            i = this.first2.encode(encode - 1);
            this.offset = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PairEncoder pairEncoder = (PairEncoder) obj;
        if (this.pending == pairEncoder.pending && this.first2 == pairEncoder.first2 && this.second2 == pairEncoder.second2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.first;
    }

    @Override
    public final void writeTo(OutputBuffer outputBuffer) {
        this.first2.writeRange(this.second, this.second2.offset, outputBuffer);
        this.second2.writeTo(outputBuffer);
        int firstOffset = this.first2.offset;
        char[] buffer = (char[]) outputBuffer.buf;
        int delta = outputBuffer.size - firstOffset;
        if (delta <= 64511) {
            outputBuffer.writeChar(delta);
        } else {
            // Deltas too large for one unit are written as a lead unit plus one or two more units.
            int length = 1;
            // For example, a delta of 70000 is written as the lead unit 64513 (1 plus 64512) and
            // the low unit 4464; deltas above 67043327 use lead 65535 and two more units.
            if (delta <= 67043327) {
                buffer[0] = (char) ((delta >> 16) + 64512);
            } else {
                buffer[0] = (char) 65535;
                buffer[1] = (char) (delta >> 16);
                length = 2;
            }
            int count = length + 1;
            buffer[length] = (char) delta;
            outputBuffer.writeChars(count, buffer);
        }
        this.offset = outputBuffer.writeChar(this.pending);
    }
}
