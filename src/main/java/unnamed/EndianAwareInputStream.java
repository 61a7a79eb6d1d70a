/*
 * Reads primitive values from a byte stream in a chosen byte order and counts the bytes consumed
 * in position. Every read goes through the wrapped DataInputStream. The multi-byte integer readers
 * put the bytes together by hand so they can honor byteOrder, and readFloat and readDouble build
 * on readInt and readLong to get the same order. mark, reset and skipBytes throw, so skipFully is
 * the way to skip.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianAwareInputStream extends InputStream implements DataInput {

    public final DataInputStream stream;
    /**
     * Bytes consumed so far. The single-value readers add their size before reading, while
     * read(byte[], int, int) and skipFully add only what actually went through.
     */
    public int position;
    /**
     * Total size when known: set from the array length or copied from a wrapped
     * EndianAwareInputStream, otherwise -1.
     */
    public int length;
    /**
     * Only LITTLE_ENDIAN and BIG_ENDIAN are handled, and any other value, such as null, makes the
     * multi-byte readers throw IOException.
     */
    public ByteOrder byteOrder;

    public EndianAwareInputStream(byte[] data) {
        this(new ByteArrayInputStream(data), ByteOrder.BIG_ENDIAN);
        // Set after delegating, because the wrapped ByteArrayInputStream is not an
        // EndianAwareInputStream and the delegated constructor left length at -1.
        length = data.length;
    }

    public EndianAwareInputStream(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

    public EndianAwareInputStream(InputStream in, ByteOrder byteOrder) {
        stream = new DataInputStream(in);
        stream.mark(0);
        position = 0;
        this.byteOrder = byteOrder;

        length = in instanceof EndianAwareInputStream ? ((EndianAwareInputStream) in).length : -1;
    }

    @Override
    public final int available() throws IOException {
        return stream.available();
    }

    /**
     * Scratch buffer for skipFully, created the first time it is needed and then reused.
     */
    public byte[] skipBuffer;

    /**
     * Skips exactly n bytes or throws EOFException. When stream.skip makes no progress, each pass
     * reads and discards up to 8192 bytes. For n = 10000 with skip returning 0, that is 8192 and
     * then 1808. position is advanced only after the loop finishes.
     */
    public final void skipFully(int n) throws IOException {
        int total;
        int cur;
        for(total = 0; total < n; total += cur) {
            final int left = n - total;

            cur = (int) stream.skip(left);
            if(cur <= 0) {
                // No bytes were skipped, let's skip manually
                if(skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                final int size = Math.min(8192, left);

                cur = stream.read(skipBuffer, 0, size);

                // If we got -1, we are at EOF
                if(cur == -1)
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
            }
        }

        position += total;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        position += 1;
        return stream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        position += 1;
        return stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        position += 1;

        // Reads the raw int so the -1 end-of-stream marker can be caught before it is narrowed to
        // a byte.
        int ch = stream.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        // readChar, readBoolean and readUnsignedByte defer to DataInputStream, so readChar is
        // big-endian whatever byteOrder says.
        position += 2;
        return stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] b) throws IOException {
        position += b.length;
        stream.readFully(b);
    }

    @Override
    public final void readFully(byte[] b, int off, int len) throws IOException {
        position += len;
        stream.readFully(b, off, len);
    }

    @Override
    public final int readInt() throws IOException {
        // Bytes are read one at a time and combined by hand because DataInputStream decodes only
        // big-endian. For bytes 01 02 03 04, BIG_ENDIAN yields 0x01020304 and LITTLE_ENDIAN yields
        // 0x04030201.
        position += 4;

        InputStream in = stream;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        // read returns -1 at end of stream and 0 to 255 otherwise, so OR-ing the values is
        // negative exactly when any byte was missing.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }

        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        }
        else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        position += 8;

        InputStream in = stream;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        int ch5 = in.read();
        int ch6 = in.read();
        int ch7 = in.read();
        int ch8 = in.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }

        // The long casts keep shifts of 32 or more from wrapping around, which a plain int shift
        // would do.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return ((long) ch8 << 56) +
                    ((long) ch7 << 48) +
                    ((long) ch6 << 40) +
                    ((long) ch5 << 32) +
                    ((long) ch4 << 24) +
                    ((long) ch3 << 16) +
                    ((long) ch2 << 8) +
                    ch1;
        } else if(byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) ch1 << 56) +
                    ((long) ch2 << 48) +
                    ((long) ch3 << 40) +
                    ((long) ch4 << 32) +
                    ((long) ch5 << 24) +
                    ((long) ch6 << 16) +
                    ((long) ch7 << 8) +
                    ch8;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final short readShort() throws IOException {
        position += 2;

        InputStream in = stream;
        int ch1 = in.read();
        int ch2 = in.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }

        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The sum is cast to short, so bytes 0xFF 0xFF give -1 in either order, unlike
            // readUnsignedShort, which gives 65535.
            return (short) ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final String readUTF() throws IOException {
        // The length prefix is read through DataInputStream, so it is big-endian whatever
        // byteOrder says. position counts the 2 prefix bytes plus the payload.
        position += 2;
        int utflen = stream.readUnsignedShort();
        position += utflen;
        // Rebuilds the length-prefixed record in memory so that DataInputStream.readUTF can decode
        // its modified UTF-8 payload.
        byte[] buf = new byte[utflen + 2];
        buf[0] = (byte) (utflen >>> 8);
        buf[1] = (byte) utflen;
        stream.readFully(buf, 2, utflen);
        return DataInputStream.readUTF(new DataInputStream(new ByteArrayInputStream(buf)));
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        position += 1;
        return stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;

        InputStream in = stream;
        int ch1 = in.read();
        int ch2 = in.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }

        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (ch2 << 8) + ch1;
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 8) + ch2;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int count = stream.read(b, off, len);
        // Only a positive count is added, so a -1 end-of-stream result does not lower position.
        if (count > 0) {
            position += count;
        }
        return count;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
