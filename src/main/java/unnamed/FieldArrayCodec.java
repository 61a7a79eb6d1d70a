/*
 * Encodes a set of ASN.1 elements, choosing by its mode field between DER-converted children (mode
 * 0) and DL-converted children (any other mode). The total body length is computed once and kept
 * in cachedSize, so encodedLength and encode reuse it. For sets of up to 16 elements, encode
 * itself fills the cache while it converts each child once.
 */
package unnamed;

import java.io.IOException;

public final class FieldArrayCodec extends Asn1SetBase {
    /**
     * Negative means the body length has not been computed yet; once set, it is returned by both
     * size methods without recounting.
     */
    public int cachedSize = -1;
    /**
     * Despite its name this is a mode selector: 0 takes the DER paths and every other value the DL
     * paths; the no-argument, vector and node constructors all set 1.
     */
    public final int contentLength;

    public FieldArrayCodec() {
        super();
        this.contentLength = 1;
    }

    public FieldArrayCodec(int variant, boolean explicit, Asn1Element[] elements) {
        super(explicit, elements);
        this.contentLength = variant;
        switch (variant) {
            case 1:
                this.cachedSize = -1;
                return;
            default:
                return;
        }
    }

    @Override
    public Asn1Node toDerObject() {
        switch (this.contentLength) {
            case 0:
                // In mode 0 an explicit set returns itself; a non-explicit one, and every other
                // mode, defers to the base conversion.
                return this.explicit ? this : super.toDerObject();
            default:
                return super.toDerObject();
        }
    }

    @Override
    public final Asn1Node toDlObject() {
        int variant = this.contentLength;
        return this;
    }

    @Override
    public final int encodedLength() throws IOException {
        int bodyLength;
        int lengthOfLength;
        switch (this.contentLength) {
            case 0:
                bodyLength = getEncodedSizeWithCodec();
                lengthOfLength = Asn1Length.lengthOfLength(bodyLength);
                break;
            default:
                bodyLength = getEncodedSizeLazy();
                lengthOfLength = Asn1Length.lengthOfLength(bodyLength);
                break;
        }
        // The total is one tag byte plus the length field plus the body; if lengthOfLength returns
        // 1 for a 10-byte body, the result is 12.
        return lengthOfLength + 1 + bodyLength;
    }

    public int getEncodedSizeLazy() throws IOException {
        // Sums each element's DL-form encoded length; the result is cached and is also what
        // getEncodedSizeWithCodec returns afterwards.
        if (this.cachedSize < 0) {
            int size = 0;
            for (Asn1Element element : this.elements) {
                size += element.toAsn1Node().toDlObject().encodedLength();
            }
            this.cachedSize = size;
        }
        return this.cachedSize;
    }

    public int getEncodedSizeWithCodec() throws IOException {
        if (this.cachedSize < 0) {
            int size = 0;
            for (Asn1Element element : this.elements) {
                size += element.toAsn1Node().toDerObject().encodedLength();
            }
            this.cachedSize = size;
        }
        return this.cachedSize;
    }

    @Override
    public final void encode(MultiTypeHolder out, boolean withTag) throws IOException {
        switch (this.contentLength) {
            case 0: {
                if (withTag) {
                    out.writeByte(49);
                }
                DerOutput der = out.toDer();
                Asn1Element[] elements = this.elements;
                int length = elements.length;
                // Small sets are encoded once up front so their total length can be cached
                if (this.cachedSize >= 0 || length > 16) {
                    out.writeLength(getEncodedSizeWithCodec());
                    for (int i = 0; i < length; i++) {
                        elements[i].toAsn1Node().toDerObject().encode(der, true);
                    }
                    return;
                }
                // Each child is converted to DER once and the nodes are kept, so the same objects
                // are measured and then written.
                Asn1Node[] nodes = new Asn1Node[length];
                int total = 0;
                for (int i = 0; i < length; i++) {
                    Asn1Node derObject = elements[i].toAsn1Node().toDerObject();
                    nodes[i] = derObject;
                    total += derObject.encodedLength();
                }
                this.cachedSize = total;
                out.writeLength(total);
                for (int i = 0; i < length; i++) {
                    nodes[i].encode(der, true);
                }
                return;
            }
            default: {
                if (withTag) {
                    out.writeByte(49);
                }
                MultiTypeHolder dl = out.toDl();
                Asn1Element[] elements = this.elements;
                int length = elements.length;
                if (this.cachedSize >= 0 || length > 16) {
                    out.writeLength(getEncodedSizeLazy());
                    for (int i = 0; i < length; i++) {
                        // Here the raw node is passed and writeObjectTo handles it, while the
                        // small-set path below converts each child to DL form first.
                        dl.writeObjectTo(elements[i].toAsn1Node(), true);
                    }
                    return;
                }
                Asn1Node[] nodes = new Asn1Node[length];
                int total = 0;
                for (int i = 0; i < length; i++) {
                    Asn1Node dlObject = elements[i].toAsn1Node().toDlObject();
                    nodes[i] = dlObject;
                    total += dlObject.encodedLength();
                }
                this.cachedSize = total;
                out.writeLength(total);
                for (int i = 0; i < length; i++) {
                    dl.writeObjectTo(nodes[i], true);
                }
                return;
            }
        }
    }

    public FieldArrayCodec(Asn1ElementVector vector) {
        super(vector);
        this.contentLength = 1;
    }

    public FieldArrayCodec(Asn1Node node) {
        super(node);
        this.contentLength = 1;
    }
}
