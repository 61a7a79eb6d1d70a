/*
 * Encodes the elements supplied by source as one BER object. Each element's BER encoding is
 * appended in order, and the joined bytes become the contents of a tagged object (kind 0) or an
 * application object (any other kind) carrying tagNo. toBerObject calls encodeBer and turns an
 * IOException into an Asn1ParsingError, so its callers see only unchecked failures.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BerEncodableWrapper implements Asn1Convertible, InMemoryEncodable {
    public final int kind;
    public final int tagNo;
    public final Asn1SequenceSource source;

    public BerEncodableWrapper(int tagNo, Asn1SequenceSource value, int kind) {
        this.kind = kind;
        this.tagNo = tagNo;
        this.source = value;
    }

    @Override
    public final Asn1Object toBerObject() {
        // Both branches behave the same; kind only matters inside encodeBer, where it picks the
        // result type.
        switch (kind) {
            case 0:
                try {
                    return encodeBer();
                } catch (IOException ex) {
                    throw new Asn1ParsingError(ex.getMessage(), ex);
                }
            default:
                try {
                    return encodeBer();
                } catch (IOException ex) {
                    throw new Asn1ParsingError(ex.getMessage(), ex);
                }
        }
    }

    @Override
    public final Asn1Object encodeBer() throws IOException {
        switch (kind) {
            case 0:
            {
                EncodableVector p1 = source.toVector();
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                int i = 0;
                // Loops until i equals the vector's size, so an empty vector yields empty
                // contents. An element whose encoding or write fails aborts the whole object with
                // a malformed-object error that carries the cause.
                while (i != p1.size) {
                    try {
                        byteOut.write(((Asn1Encodable) p1.get(i)).getEncoded("BER"));
                        i++;
                    } catch (IOException ex) {
                        throw new Asn1ParsingError("malformed object: " + ex, ex);
                    }
                }
                byte[] contents = byteOut.toByteArray();
                return new TaggedBerObject(tagNo, 0, true, contents);
            }
            default:
            {
                EncodableVector p1 = source.toVector();
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                int i = 0;
                while (i != p1.size) {
                    try {
                        byteOut.write(((Asn1Encodable) p1.get(i)).getEncoded("BER"));
                        i++;
                    } catch (IOException ex) {
                        throw new Asn1ParsingError("malformed object: " + ex, ex);
                    }
                }
                byte[] contents = byteOut.toByteArray();
                return new ApplicationBerObject(tagNo, 0, true, contents);
            }
        }
    }
}
