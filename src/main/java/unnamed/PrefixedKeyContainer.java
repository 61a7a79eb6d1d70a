/*
 * Pairs a 32-bit prefix with a LeafPublicKey and converts between that pair and bytes. getEncoded
 * writes the prefix as four big-endian bytes followed by the key's own encoding, and parse reads
 * the same layout back. parse accepts an existing instance, a DataInputStream, a byte array or
 * another InputStream, and the byte array form is wrapped and handled by the DataInputStream
 * branch. Equality and hashing use both the prefix and the key.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PrefixedKeyContainer extends EncodableKey {

    public final int prefix;
    public final LeafPublicKey key;

    public PrefixedKeyContainer(final int prefix,
            final LeafPublicKey key) {

        this.prefix = prefix;
        this.key = key;
    }

    public static PrefixedKeyContainer parse(final Object obj)
            throws IOException {

        if (obj instanceof PrefixedKeyContainer) {

            return (PrefixedKeyContainer) obj;
        }

        if (obj instanceof DataInputStream) {

            // readInt takes four big-endian bytes, matching getEncoded, and the key is then parsed
            // from the same stream.
            final int prefix = ((DataInputStream)obj).readInt();

            final LeafPublicKey key = LeafPublicKey.parse(obj);

            return new PrefixedKeyContainer(prefix, key);
        }

        if (obj instanceof byte[]) {

            DataInputStream is = null;

            try {

                is = new DataInputStream(
                        new ByteArrayInputStream((byte[]) obj));

                // The finally block closes the wrapping stream even when parsing throws.
                return PrefixedKeyContainer.parse((DataInputStream)is);
            }
            finally {

                if (is != null) {
                    is.close();
                }
            }
        }
        else if (obj instanceof InputStream) {

            return PrefixedKeyContainer.parse(
                    EventFormatter.readAll((InputStream)obj));
        }

        // Anything else, including null, ends here.
        throw new IllegalArgumentException(
                MiscHelpers.concatObject(obj,
                        "cannot parse "));
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }

        if (other == null ||
                PrefixedKeyContainer.class != other.getClass()) {

            return false;
        }

        final PrefixedKeyContainer that = (PrefixedKeyContainer) other;

        if (this.prefix != that.prefix) {

            return false;
        }

        return this.key.equals(that.key);
    }

    @Override
    public byte[] getEncoded() {

        final ByteArrayOutputStream os = new ByteArrayOutputStream();

        // Example: prefix 0x01020304 is written as the bytes 01 02 03 04.
        os.write(0xFF & (byte)(prefix >>> 24));
        os.write(0xFF & (byte)(prefix >>> 16));
        os.write(0xFF & (byte)(prefix >>> 8));
        os.write(0xFF & (byte)(prefix));

        final byte[] encodedKey = key.getEncoded();

        try {

            os.write(encodedKey);
        }
        catch (final Exception ex) {

            // write(byte[]) is declared with IOException through OutputStream, so any failure is
            // rethrown unchecked.
            throw new RuntimeException(ex.getMessage(), ex);
        }

        return os.toByteArray();
    }

    @Override
    public int hashCode() {

        int result = prefix;

        result = 31 * result + key.hashCode();

        return result;
    }

}
