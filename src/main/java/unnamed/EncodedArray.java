/*
 * Encodable sequence whose encoding is delegated to writeSequence with a fixed tag and the
 * inherited element array. Its encoded length is the sum of each element's primitive encoded
 * length, plus a fixed 4.
 */
package unnamed;

import java.io.IOException;

public final class EncodedArray extends SequenceBase {
   @Override
   public final void encode(MultiTypeHolder2 out, boolean withTag) throws IOException {
      out.writeSequence(48, withTag, this.elements);
   }

   @Override
   public final int encodedLength() throws IOException {
      int length = 0;

      for (int index = 0; index < this.elements.length; ++index) {
         length += this.elements[index].toPrimitive().encodedLength();
      }

      // For example, two elements of length 3 and 5 give 3 + 5 + 4 = 12.
      return length + 4;
   }

   public EncodedArray() {
   }

   public EncodedArray(Encodable element) {
      super(element);
   }
}
