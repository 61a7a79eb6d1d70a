/*
 * ASN.1 UniversalString object that holds its content bytes and compares, hashes, encodes and
 * measures them. toString renders the encoded form as # followed by uppercase hex digits.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UniversalStringValue extends Asn1Object {

   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   public final byte[] encoded;


   public UniversalStringValue(byte[] encoded) {
      this.encoded = ByteArrays.cloneOf(encoded);
   }

   @Override
   public final boolean asn1Equals(Asn1Object other) {
      if(!(other instanceof UniversalStringValue)) {
         return false;
      } else {
         byte[] otherBytes = ((UniversalStringValue)other).encoded;
         return Arrays.equals(this.encoded, otherBytes);
      }
   }

   @Override
   public final int hashCode() {
      return ByteArrays.hashOf(this.encoded);
   }

   // 28 is the UniversalString tag
   @Override
   public final void encode(Asn1Writer os, boolean withTag) throws IOException {
      os.writeOctetString(28, withTag, this.encoded);
   }

   @Override
   public final int encodedLength() {
      int size = this.encoded.length;
      // The total size is one tag byte, plus the length header, plus the content; if lengthOf
      // returns 1 for a 4-byte body, the total is 1+1+4 = 6.
      int length = Asn1Length.lengthOf(size);
      return length + 1 + size;
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final String toString() {
      StringBuffer buffer = new StringBuffer("#");

      try {
         byte[] bytes = this.getEncoded();

         for(int index = 0; index != bytes.length; ++index) {
            // Bytes are signed, so >>> 4 acts on a sign-extended int, and & 15 keeps only the high
            // nibble; byte 0xAB gives 'A' here and 'B' for the next digit.
            int high = bytes[index] >>> 4 & 15;
            char[] digits = HEX_DIGITS;
            buffer.append(digits[high]);
            buffer.append(digits[bytes[index] & 15]);
         }

         return buffer.toString();
      } catch (IOException e) {
         throw new Asn1EncodingError("internal error encoding UniversalString", 0);
      }
   }
}
