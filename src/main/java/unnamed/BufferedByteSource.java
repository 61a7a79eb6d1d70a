/*
 * Declares a byte source that is also a NIO ReadableByteChannel. It adds typed reads of bytes,
 * shorts, ints, decimal longs, UTF-8 and charset strings, strict lines and byte arrays, plus
 * require, skip and exhausted checks. Most reads declare EOFException for input that ends early.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends DataSource, ReadableByteChannel {
    String readUtf8(long byteCount) throws EOFException;

    String readString(Charset charset);

    long readAll(ByteSink sink);

    String readUtf8LineStrict() throws EOFException;

    void require(long byteCount) throws EOFException;

    ImmutableBytes readByteString(long byteCount) throws EOFException;

    long readDecimalLong() throws EOFException;

    InputStream inputStream();

    byte readByte() throws EOFException;

    int readInt() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount) throws EOFException;

    byte[] readByteArray() throws EOFException;

    boolean exhausted();

    int select(ItemArrayList options);
}
