package unnamed;

import java.nio.channels.WritableByteChannel;

/**
 * Byte sink backed by a {@link SinkBuffer}, with helpers for writing typed values.
 */
public interface ByteSink2 extends OutputSink, WritableByteChannel {
    /**
     * Removes all bytes from {@code source} and appends them to this sink. Returns the number of
     * bytes read.
     */
    long readAllFrom(ReadableSource source);

    
    /**
     * Exposes the buffer this sink writes into, so callers can append to it directly.
     */
    SinkBuffer buffer2();

  
    ByteSink2 write(byte[] source);

    
    /**
     * Writes only the first byteCount bytes of source.
     */
    ByteSink2 write(byte[] source, int byteCount);

    
    ByteSink2 writeUtf8(String string);

  
    ByteSink2 writeByteString(ByteStringValue byteStr);

   
    ByteSink2 writeByte(int b);

   
    ByteSink2 writeShort(int s);

   
    ByteSink2 writeInt(int i);

    ByteSink2 writeDecimalLong(long v);

    /**
     * Writes v as unsigned, so negative values come out as their two's-complement hex digits.
     */
    ByteSink2 writeHexadecimalUnsignedLong(long v);

    
    @Override
    void flush();

}
