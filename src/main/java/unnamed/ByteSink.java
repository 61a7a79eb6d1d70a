/*
 * Abstracts a byte buffer that can be written, read and sized.
 */
package unnamed;

public interface ByteSink {
   String describe();

   int size();

   void writeByte(byte value);

   int read(byte[] buffer, int offset);

   void writeBytes(int offset, byte[] bytes, int length);
}
