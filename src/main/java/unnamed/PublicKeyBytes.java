/*
 * Holds a parameter set, a seed (32 bytes when parsed) and a root of params.count × 32 bytes, and
 * converts them to and from one byte layout: a 4-byte big-endian parameter id, then the seed, then
 * the root. parse reads that layout from several source types and getEncoded writes it, so bytes
 * from getEncoded parse back to an equal object when the id fits in one byte. equals and hashCode
 * compare params and both arrays by content.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class PublicKeyBytes implements Encodable {
    public final PublicKeyParams params;
    public final byte[] seed;


    public final byte[] publicRoot;


    public PublicKeyBytes(
            PublicKeyParams params,
            byte[] seed,
            byte[] publicRoot
    ) {
        this.params = params;
        this.seed = seed;
        this.publicRoot = publicRoot;
    }

    /**
     * The DataInputStream test must come before the InputStream test, because every
     * DataInputStream is an InputStream. Byte arrays are wrapped in a stream and parsed
     * recursively, and other streams are read through EventFormatter.readAll and parsed again.
     */
    public static PublicKeyBytes parse(Object source) throws IOException {
        if (source instanceof PublicKeyBytes) {
            return (PublicKeyBytes) source;
        } else if (source instanceof DataInputStream) {
            DataInputStream input = (DataInputStream) source;
            PublicKeyParams keyParams = (PublicKeyParams) PublicKeyParams.byId.get(input.readInt());
            // If the id lookup yields null, getClass() throws NullPointerException here, before
            // any more bytes are read.
            keyParams.getClass();

            byte[] seedBytes = new byte[32];
            input.readFully(seedBytes);

            // Example: params with count 2 read 64 root bytes; a shorter stream makes readFully
            // throw EOFException.
            byte[] rootBytes = new byte[keyParams.count * 32];
            input.readFully(rootBytes);

            return new PublicKeyBytes(keyParams, seedBytes, rootBytes);
        } else if (source instanceof byte[]) {
            InputStream input = null;
            PublicKeyBytes parsed;
            try {
                input = new DataInputStream(new ByteArrayInputStream((byte[]) source));
                parsed = parse(input);
            } finally {
                if (input != null) {
                    input.close();
                }

            }
            return parsed;
        } else if (source instanceof InputStream) {
            return parse(EventFormatter.readAll((InputStream) source));
        } else {
            throw new IllegalArgumentException(MiscHelpers.concatObject(source, "cannot parse "));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (PublicKeyBytes.class == otherClass) {
                PublicKeyBytes otherKey = (PublicKeyBytes) other;
                if (this.params != null ? !this.params.equals(otherKey.params) : otherKey.params != null) {
                    return false;
                }
                if (!Arrays.equals(this.seed, otherKey.seed)) {
                    return false;
                }
                return Arrays.equals(this.publicRoot, otherKey.publicRoot);
            }
        }

        return false;
    }

    @Override
    public final byte[] getEncoded() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int id = this.params.id;
        // The id goes out as three zero bytes and then its low byte, so readInt in parse gets back
        // ids 0 to 255; id 5 is written as 00 00 00 05.
        output.write((byte) 0);
        output.write((byte) 0);
        output.write((byte) 0);
        output.write((byte) id);
        byte[] bytes = this.seed;

        try {
            output.write(bytes);
        } catch (Exception e) {

            throw new RuntimeException(e.getMessage(), e);
        }

        bytes = this.publicRoot;

        try {
            output.write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        return output.toByteArray();
    }

    @Override
    public final int hashCode() {
        int result = this.params != null ? this.params.hashCode() : 0;

        return ((result * 31 + Arrays.hashCode(this.seed)) * 31 + Arrays.hashCode(this.publicRoot));
    }
}
