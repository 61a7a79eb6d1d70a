/*
 * Stores protocol buffer fields as two parallel arrays, where only the first count slots of tags
 * and values are in use and later slots are spare capacity. storeField appends while the set is
 * mutable, growing both arrays through ensureCapacity; getSerializedSize sums each field's encoded
 * size and caches it; writeTo emits each field through the delegate's ProtoWriter, recursing into
 * nested sets for groups. Each tag packs the field number and wire type as number << 3 | type, so
 * tag 26 is field 3 with wire type 2; values are Long for types 0 and 1, ProtoBytes for 2, a
 * nested set for 3, Integer for 5.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {

    /**
     * Shared empty instance that is not mutable, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    /**
     * -1 marks the size as not yet computed.
     */
    public int memoizedSerializedSize;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Grows both arrays to the larger of the request and count plus half of count, never below 8;
     * with count 10 and room for 10, a request for 11 gives 15 slots, and with count 2 and room
     * for 2, a request for 3 gives 8.
     */
    public final void ensureCapacity(int i) {
        int[] tags = this.tags;
        if (i > tags.length) {
            int count = this.count;
            int half = count / 2;
            if (half + count >= i) {
                i = half + count;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(tags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int fieldSize;
        int tagSize;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[index]).getClass();
                    // A fixed64 value takes the tag plus 8 bytes, whatever its value; the cast
                    // only checks that a non-null Long is stored.
                    size += ProtoWriter.tagSize(fieldNumber) + 8;
                } else if (wireType == 2) {
                    size += ProtoWriter.bytesSize(fieldNumber, (ProtoBytes) this.values[index]);
                } else if (wireType == 3) {
                    Object obj = this.values[index];
                    // A group is bounded by a start tag and an end tag with the same field number,
                    // hence the doubled tag size around the nested set's own size.
                    tagSize = ProtoWriter.tagSize(fieldNumber) * 2;
                    fieldSize = ((UnknownFieldSetLite) obj).getSerializedSize();
                    size += fieldSize + tagSize;
                } else if (wireType == 5) {
                    ((Integer) this.values[index]).getClass();
                    size += ProtoWriter.tagSize(fieldNumber) + 4;
                } else {
                    // Any other wire type, including the end-group type 4, throws here as it does
                    // in writeTo.
                    throw new IllegalStateException(ProtoErrors.invalidWireTypeMessage());
                }
            } else {
                // Varint size depends on the value, so the stored Long is unboxed and measured.
                long longValue = (Long) this.values[index];
                tagSize = ProtoWriter.tagSize(fieldNumber);
                fieldSize = ProtoWriter.varint64Size(longValue);
                size += fieldSize + tagSize;
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void storeField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int count = this.count;
            tags[count] = tag;
            this.values[count] = value;
            this.count = count + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final void writeTo(MultiDelegate delegate) throws IOException {
        int i = 0;
        if (this.count != 0) {
            delegate.getClass();
            // Reached only when count is nonzero; the delegate's output must be a ProtoWriter or
            // the cast throws before any field is written.
            ProtoWriter writer = (ProtoWriter) delegate.output;
            while (i < this.count) {
                int tag = this.tags[i];
                Object obj = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    writer.writeUInt64(fieldNumber, (Long) obj);
                } else if (wireType == 1) {
                    writer.writeFixed64(fieldNumber, (Long) obj);
                } else if (wireType == 2) {
                    writer.writeBytes(fieldNumber, (ProtoBytes) obj);
                } else if (wireType == 3) {
                    // group: start tag, nested fields, end tag
                    writer.writeTag(fieldNumber, 3);
                    ((UnknownFieldSetLite) obj).writeTo(delegate);
                    writer.writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    writer.writeFixed32(fieldNumber, (Integer) obj);
                } else {
                    throw new RuntimeException(ProtoErrors.invalidWireTypeMessage());
                }
                i++;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int count = this.count;
        // Counts must match before tags and values are compared; slots past count are ignored, so
        // spare capacity never affects equality.
        if (count != unknownFieldSetLite.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = unknownFieldSetLite.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = unknownFieldSetLite.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds count, then each tag, then each value hash with multiplier 31 over only the first
        // count slots, as equals compares; an empty set gives (527 + 0) * 31 = 16337, then (16337
        // + 17) * 31 + 17 = 506991.
        int result = (527 + this.count) * 31;
        int[] tags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return combined + valuesHash;
    }
}
