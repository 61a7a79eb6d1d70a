/*
 * SizedValue with type id 7 whose value reads back as a signed 28-bit number.
 */
package unnamed;

public final class NibbleValue extends SizedValue {
   public NibbleValue(SizedValue parent, String name, int value) {
      super(parent, name, value);
   }

   // sign-extends the low 28 bits of the stored value
   @Override
   public int getValue() {
      int value = this.rawValue;
      ValueFormat format = ValueTypes.format;
      // For example, 0x08000000 becomes 0xF8000000.
      return value << 4 >> 4;
   }

   @Override
   public int getTypeId() {
      return 7;
   }
}
