/*
 * Forwards exactly one value, for the field in fieldDescriptor, to a DataEncoder; a second append
 * of either kind throws EncodingException, since nothing in this class clears valueEncoded.
 */
package unnamed;

import java.io.IOException;

/**
 * A context which wraps the {@link DataEncoder} and allows only one value to be appended.
 */
public final class FieldValueEncoderContext implements ValueWriter {
    /**
     * fieldDescriptor and structured are handed to the encoder as they are, so they must be set
     * before the first append.
     */
    public FieldDescriptor fieldDescriptor;
    public boolean valueEncoded = false;
    public boolean structured = false;
    public final DataEncoder encoder;

    public FieldValueEncoderContext(DataEncoder dataEncoder) {
        this.encoder = dataEncoder;
    }

    @Override
    public final ValueWriter appendString(String str) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        FieldDescriptor fieldDescriptor2 = this.fieldDescriptor;
        boolean z = this.structured;
        encoder.encodeString(fieldDescriptor2, str, z);
        return this;
    }

    @Override
    public final ValueWriter appendBoolean(boolean z) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        FieldDescriptor fieldDescriptor2 = fieldDescriptor;
        boolean z2 = structured;
        // Booleans go through encodeInt: true becomes 1, false becomes 0.
        encoder.encodeInt(fieldDescriptor2, z ? 1 : 0, z2);
        return this;
    }
}
