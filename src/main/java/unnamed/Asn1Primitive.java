/*
 * Decodes and re-encodes ASN.1 values. fromByteArray parses exactly one object from a byte array,
 * and subclasses supply the content encoding, the length and the structural comparison. Both final
 * encode methods write the tag as well as the content, and equals relies on matchesPrimitive, so
 * subclasses control equality only through that method and must keep hashCode in line with it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Asn1Primitive
    extends Asn1Encodable
{
    public static Asn1Primitive fromByteArray(byte[] data)
        throws IOException
    {
        Asn1InputStream input = new Asn1InputStream(new ByteArrayInputStream(data), data.length, false);

        try
        {
            Asn1Primitive o = input.readObject();

            // Any byte left after the first object rejects the whole input, so two encodings
            // placed back to back fail instead of yielding the first.
            if (input.available() != 0)
            {
                throw new IOException("Extra data detected in stream");
            }

            return o;
        }
        catch (ClassCastException e)
        {
            // A cast failure while building the object is turned into an IOException, so callers
            // handle a single exception type.
            throw new IOException("cannot recognise object in stream");
        }
    }

    public abstract boolean isConstructed();

    public abstract int encodedLength()
        throws IOException;

    public abstract void encodeContent(MultiTypeHolder2 out, boolean withTag)
        throws IOException;

    public abstract boolean matchesPrimitive(Asn1Primitive asn1Primitive);

    @Override
    abstract public int hashCode();

    public Asn1Primitive toDlObject()
    {
        return this;
    }

    public Asn1Primitive toDerObject()
    {
        return this;
    }

    @Override
    public final Asn1Primitive toAsn1Primitive()
    {
        return this;
    }

    @Override
    public final void encode(ByteArrayOutputStream out)
        throws IOException
    {
        this.encodeContent(new MultiTypeHolder2(3, out), true);
    }

    @Override
    public final void encodeWithEncoding(ByteArrayOutputStream stream, String refPrefixLabel)
        throws IOException
    {
        MultiTypeHolder2.create(stream, refPrefixLabel).writeObjectTo(this, true);
    }

    @Override
    public final boolean equals(Object o)
    {
        // Any Asn1Encodable2 is compared through its primitive form, so a wrapper and the
        // primitive it yields can compare equal.
        return (this == o) || ((o instanceof Asn1Encodable2) && matchesPrimitive(
            ((Asn1Encodable2)o).toAsn1Primitive()));
    }

    public final boolean asn1Equals(Asn1Primitive other)
    {
        return (this == other) || matchesPrimitive(other);
    }
}
