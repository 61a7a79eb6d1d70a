/*
 * Encodes an ASN.1 SEQUENCE of elements in one of two forms chosen by variant: 0 uses DER
 * conversion, and any other value uses DL conversion. writeTo emits an optional 48 (SEQUENCE) tag,
 * the contents length and each element. computeSize adds the tag and the length header to the
 * contents size. Both use a single cachedLength so the contents size is worked out only once per
 * instance.
 */
package unnamed;

import java.io.IOException;

public final class PackedArrayField extends Asn1Collection {
    // negative until the encoded length of the contents has been computed
    public int cachedLength = -1;
    /**
     * 0 selects the DER path, and any other value selects the DL path. The no-argument constructor
     * picks 1.
     */
    public final int variant;

    public PackedArrayField() {
        super();
        variant = 1;
    }

    public PackedArrayField(Asn1EncodableVector encodableVector, int i) {
        super(encodableVector);
        variant = i;
    }

    public PackedArrayField(EncodableEntry[] entries, int i) {
        super(0);
        variant = i;
        // The given array is stored as is, without a copy.
        elements = entries;
    }

    @Override
    public final void writeTo(Asn1Writer outputStream, boolean z) throws IOException {
        switch (variant) {
            case 0:
                {
                    if (z) {
                        // The tag byte is written only when the caller asks for it, so the same
                        // contents can be written untagged.
                        outputStream.writeByte(48);
                    }
                    Asn1DerWriter derStream = outputStream.toDer();
                    int length = elements.length;
                    int cached = cachedLength;
                    int index = 0;
                    // small sequences convert each element once and remember the total length
                    if (cached < 0 && length <= 16) {
                        Asn1Object[] objects = new Asn1Object[length];
                        int total = 0;
                        for (int i = 0; i < length; i++) {
                            // The length written is the sum of the element sizes. For example,
                            // elements of size 3, 5 and 2 give 10, which is also cached.
                            total += (objects[i] = elements[i].toAsn1Object().toDerObject()).computeSize();
                        }
                        cachedLength = total;
                        outputStream.writeLength(total);
                        for (; index < length; index++) {
                            objects[index].writeTo(derStream, true);
                        }
                    } else {
                        outputStream.writeLength(payloadSize());
                        for (; index < length; index++) {
                            elements[index].toAsn1Object().toDerObject().writeTo(derStream, true);
                        }
                    }
                    return;
                }
            default:
                {
                    if (z) {
                        outputStream.writeByte(48);
                    }
                    Asn1Writer dlStream = outputStream.toDl();
                    int length = elements.length;
                    int cached = cachedLength;
                    int index = 0;
                    // Same rule as the DER path, but elements are converted with toDlObject and
                    // written through the DL stream.
                    if (cached < 0 && length <= 16) {
                        Asn1Object[] objects = new Asn1Object[length];
                        int total = 0;
                        for (int i = 0; i < length; i++) {
                            total += (objects[i] = elements[i].toAsn1Object().toDlObject()).computeSize();
                        }
                        cachedLength = total;
                        outputStream.writeLength(total);
                        for (; index < length; index++) {
                            dlStream.writeObjectTo(objects[index], true);
                        }
                    } else {
                        outputStream.writeLength(payloadSizeNested());
                        for (; index < length; index++) {
                            dlStream.writeObjectTo(elements[index].toAsn1Object(), true);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final int computeSize() throws IOException {
        switch (variant) {
            case 0:
                int derSize = payloadSize();
                // The tag byte adds 1. For example, 10 content bytes with a one-byte length field
                // give 12.
                return derSize + Asn1Length.encodedLengthSize(derSize) + 1;
            default:
                int dlSize = payloadSizeNested();
                return dlSize + Asn1Length.encodedLengthSize(dlSize) + 1;
        }
    }

    @Override
    public Asn1Object asElementType() {
        switch (variant) {
            case 0:
                // Variant 0 returns itself. Other variants defer to the superclass.
                return this;
            default:
                return super.asElementType();
        }
    }

    @Override
    public final Asn1Object asPackedType() {
        switch (variant) {
            case 0:
                return this;
            default:
                return this;
        }
    }

    public int payloadSize() throws IOException {
        // payloadSize and payloadSizeNested share cachedLength, so whichever runs first fixes the
        // value both return. The variant keeps each instance on one of them.
        if (cachedLength < 0) {
            EncodableEntry[] entries = elements;
            int length = entries.length;
            int index = 0;
            int total = 0;
            while (index < length) {
                total += entries[index].toAsn1Object().toDerObject().computeSize();
                index++;
            }
            cachedLength = total;
        }
        return cachedLength;
    }

    public int payloadSizeNested() throws IOException {
        if (cachedLength < 0) {
            EncodableEntry[] entries = elements;
            int length = entries.length;
            int index = 0;
            int total = 0;
            while (index < length) {
                total += entries[index].toAsn1Object().toDlObject().computeSize();
                index++;
            }
            cachedLength = total;
        }
        return cachedLength;
    }
}
