/*
 * A sequence that keeps its raw encoded body and decodes it into elements only when they are
 * needed. Accessors that need elements call parseElements first, which fills elements and clears
 * encoded. After that first call the object behaves like a plain SequenceBase. encode,
 * encodedLength and getObjects use the raw bytes directly while they are still present, so they
 * avoid a parse. Every overriding accessor is synchronized, so a parse reached through them runs
 * at most once across threads.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyAsn1Sequence extends SequenceBase
{
    /**
     * Non-null until the body is parsed. Once it is null, elements holds the contents.
     */
    public byte[] encoded;

    @Override
    public final synchronized int hashCode()
    {
        parseElements();
        return super.hashCode();
    }

    @Override
    public final synchronized void encode(Asn1Writer writer, boolean explicit) throws IOException {
        byte[] bytes = this.encoded;
        if (bytes != null) {
            // While the body is unparsed, the stored bytes are written unchanged under tag 48 with
            // the caller's explicit flag, so nothing is re-encoded.
            writer.writeOctetString(48, explicit, bytes);
            return;
        }
        super.toAsn1Object().encode(writer, explicit);
    }

    @Override
    public final synchronized Iterator iterator()
    {
        parseElements();
        return super.iterator();
    }

    @Override
    public final synchronized int encodedLength() throws IOException {
        byte[] bytes = this.encoded;
        if (bytes != null) {
            // The result is one tag byte, plus the bytes Asn1Length.encodedSize counts for the
            // length field, plus the body bytes.
            return Asn1Length.encodedSize(bytes.length) + 1 + this.encoded.length;
        }
        return super.toAsn1Object().encodedLength();
    }

    @Override
    public final synchronized Asn1Object toDerObject()
    {
        parseElements();
        return super.toDerObject();
    }

    @Override
    public final synchronized Asn1Object toAsn1Object()
    {
        parseElements();
        return super.toAsn1Object();
    }

    @Override
    public final synchronized Asn1Encodable getObjectAt(int index) {
        parseElements();
        // An index out of range throws ArrayIndexOutOfBoundsException from the array access.
        return this.elements[index];
    }

    @Override
    public final synchronized Enumeration getObjects() {
        byte[] bytes = this.encoded;
        if (bytes == null) {
            return new ObjectEnumeration(this, 0);
        }
        return new ByteEnumeration(bytes);
    }

    /**
     * Synchronized like the other accessors, and it returns a copy of the internal array
     * rather than the array itself.
     */
    @Override
    public final synchronized Asn1Encodable[] toArray()
    {
        parseElements();
        return this.elements.clone();
    }

    @Override
    public final synchronized int size()
    {
        parseElements();
        return this.elements.length;
    }

    // Decodes the deferred encoding into elements once, then drops the raw bytes.
    public final void parseElements() {
        byte[] bytes = this.encoded;
        if (bytes != null) {
            // The array grows by about half when full. At the 11th element, next = 11 exceeds
            // length 10, so the new length is max(10, 11 + 5) = 16.
            Asn1Encodable[] items = new Asn1Encodable[10];
            int count = 0;
            ByteEnumeration byteEnumeration = new ByteEnumeration(bytes);
            while (byteEnumeration.hasMoreElements()) {
                Asn1Object element = (Asn1Object) byteEnumeration.nextElement();
                int next = count + 1;
                if (next > items.length) {
                    Asn1Encodable[] grown = new Asn1Encodable[Math.max(items.length, next + (next >> 1))];
                    System.arraycopy(items, 0, grown, 0, count);
                    items = grown;
                }
                items[count] = element;
                count = next;
            }
            // No elements maps to the shared EncodableVector.EMPTY. Otherwise the array is trimmed
            // to exactly count, so size() matches the number decoded.
            if (count == 0) {
                items = EncodableVector.EMPTY;
            } else if (items.length != count) {
                Asn1Encodable[] trimmed = new Asn1Encodable[count];
                System.arraycopy(items, 0, trimmed, 0, count);
                items = trimmed;
            }
            this.elements = items;
            // Clearing encoded last marks the parse as done. If decoding throws first, encoded
            // stays set and a later call parses again.
            this.encoded = null;
        }
    }
}
