/*
 * Reads and writes a single char value for kotlinx serialization through one shared instance,
 * described as a primitive named "kotlin.Char".
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharTypeSerializer implements KSerializer {

  @Override
  public Object deserialize(ValueReader reader) {
    return reader.readChar();
  }

  @Override
  public void serialize(PrimitiveEncoder encoder, Object value) {
    // The value must be a non-null Character; any other object fails the cast, and null fails the
    // unboxing.
    encoder.encodeChar((Character) value);
  }

  @Override
  public ValueDescriptor getDescriptor() {
    return DESCRIPTOR;
  }

  public static final CharTypeSerializer INSTANCE;
  public static final PrimitiveDescriptor DESCRIPTOR;

  static {
    CharTypeSerializer newInstance = new CharTypeSerializer();
    INSTANCE = newInstance;
    DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", PayloadKind.Tertiary);
  }
}
