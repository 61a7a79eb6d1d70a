/*
 * Writes objects in the protobuf wire format to an output stream. Each field number comes from the
 * ProtoFieldConfig annotation on the FieldDescriptor, and the tag is that number shifted left
 * three bits, with the wire type in the low bits. encodeObject chooses the encoding from the
 * value's runtime type: text and bytes are length-prefixed, floats and doubles are fixed-width
 * little-endian, and integers are varints. Other objects go to registered encoders. Nested
 * messages are encoded twice: first into a byte counter that temporarily replaces out, to learn
 * their length, and then for real.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufWriter implements ObjectEncoderContext {
    /**
     * Encoder used for every Map.Entry in encodeObject, so each map entry is written as its own
     * nested message.
     */
    public static final DefaultEncoder DEFAULT_ENCODER;
    /**
     * Descriptor named key that carries field number 1; VALUE_DESCRIPTOR carries field number 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Maps an exact class to an Encoder whose output is written as a length-delimited nested
     * message.
     */
    public final HashMap objectEncoders;
    public final Encoder fallbackEncoder;
    public final FieldValueEncoderContext valueEncoder;
    /**
     * Maps an exact class to an ObjectEncoder, which receives valueEncoder already pointed at the
     * current field instead of this writer.
     */
    public final HashMap valueEncoders;
    /**
     * Not final because encodeNested swaps it for a byte counter during the length pass and then
     * restores it.
     */
    public OutputStream out;

    static {
        HashMap map = StringUtils2.mapOf(ProtoFieldConfig.class, new ProtoFieldNumber(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", StringUtils2.readOnly(map));
        HashMap map2 = StringUtils2.mapOf(ProtoFieldConfig.class, new ProtoFieldNumber(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", StringUtils2.readOnly(map2));
        DEFAULT_ENCODER = new DefaultEncoder(1);
    }

    /**
     * The maps are kept by reference, so later changes to them change how classes are encoded.
     */
    public ProtobufWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap map, HashMap map2, Encoder encoder) {
        FieldValueEncoderContext fieldValueEncoderContext = new FieldValueEncoderContext(this);
        this.valueEncoder = fieldValueEncoderContext;
        this.out = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = encoder;
    }

    /**
     * A descriptor without a ProtoFieldConfig annotation cannot be written, so it raises
     * DataException.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        ProtoFieldConfig protoFieldConfig = (ProtoFieldConfig) fieldDescriptor.annotations.get(ProtoFieldConfig.class);
        if (protoFieldConfig != null) {
            return ((ProtoFieldNumber) protoFieldConfig).number;
        }
        throw new DataException("Field has no @Protobuf config");
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // Booleans are written as a varint 0 or 1; false is the default value and is skipped.
        encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // Zero is the default value, so neither the tag nor the value is written.
        if (j == 0) {
            return this;
        }
        ProtoFieldConfig protoFieldConfig = (ProtoFieldConfig) fieldDescriptor.annotations.get(ProtoFieldConfig.class);
        if (protoFieldConfig != null) {
            // Wire type 0 (varint) leaves the low three bits clear, so the tag is just the shifted
            // number; for field 3 that is 24.
            writeVarint32(((ProtoFieldNumber) protoFieldConfig).number << 3);
            // A negative long has its sign bit set and so takes the full ten varint bytes.
            writeVarint64(j);
            return this;
        }
        throw new DataException("Field has no @Protobuf config");
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean skipDefault) throws IOException {
        // Only a zero value is skipped; -0.0 == 0.0 holds, so it is skipped too, while NaN is
        // written.
        if (skipDefault && d == 0.0d) {
            return;
        }
        // Wire type 1 marks a fixed 64-bit value; for field 2 the tag is (2 << 3) | 1 = 17.
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean skipDefault) throws IOException {
        if (skipDefault && i == 0) {
            return;
        }
        ProtoFieldConfig protoFieldConfig = (ProtoFieldConfig) fieldDescriptor.annotations.get(ProtoFieldConfig.class);
        if (protoFieldConfig != null) {
            writeVarint32(((ProtoFieldNumber) protoFieldConfig).number << 3);
            // The value is written as a 32-bit varint; 300 becomes the bytes 0xAC 0x02.
            writeVarint32(i);
        } else {
            throw new DataException("Field has no @Protobuf config");
        }
    }

    // Measures the encoded length first, then writes the length-delimited value.
    public final void encodeNested(Encoder encoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // The counter's length field is read after the first pass as the encoded size of the
        // value.
        ByteBufferOutput byteBufferOutput = new ByteBufferOutput();
        byteBufferOutput.length = 0L;
        long j;
        try {
            OutputStream outputStream = this.out;
            // Every write the encoder makes, including nested calls back into this writer, now
            // goes to the counter.
            this.out = byteBufferOutput;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restoring in finally means an exception from the encoder cannot leave the writer
                // pointed at the counter.
                this.out = outputStream;
            }
            j = byteBufferOutput.length;
        } catch (Throwable e) {
            try {
                byteBufferOutput.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        byteBufferOutput.close();
        // With skipDefault, an empty nested message writes no tag; map entries pass false, so they
        // always produce an entry even when it is empty.
        if (skipDefault && j == 0) {
            return;
        }
        // Wire type 2 is length-delimited; for field 1 the tag is 10, followed by the byte count
        // measured above.
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(j);
        // The second pass writes the real bytes, so the encoder must produce identical output both
        // times or the length prefix will be wrong; each nesting level repeats this double pass.
        encoder.encode(obj, this);
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // Null is never written, whatever skipDefault says.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // Empty text is skipped only when skipDefault is set; the prefix holds the UTF-8 byte
            // count, not the character count, so "é" gets length 2.
            if (!skipDefault || charSequence.length() != 0) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.out.write(bytes);
                return;
            }
            return;
        }
        // Each element becomes its own repeated entry with skipDefault false, so zeros and empty
        // strings inside a collection are kept; an empty collection writes nothing.
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(fieldDescriptor, it.next(), false);
            }
            return;
        }
        // Each entry is written as a separate nested message under the same field number, in the
        // map's iteration order.
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(DEFAULT_ENCODER, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        // Float uses wire type 5 and is written as four little-endian bytes.
        if (obj instanceof Float) {
            float f = ((Float) obj).floatValue();
            if (!skipDefault || f != 0.0f) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
                return;
            }
            return;
        }
        // Any other Number is narrowed to long by longValue and written as a varint, so a
        // fractional subclass loses its fraction.
        if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            ProtoFieldConfig protoFieldConfig = (ProtoFieldConfig) fieldDescriptor.annotations.get(ProtoFieldConfig.class);
            if (protoFieldConfig != null) {
                writeVarint32(((ProtoFieldNumber) protoFieldConfig).number << 3);
                writeVarint64(longValue);
                return;
            }
            throw new DataException("Field has no @Protobuf config");
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        // Raw bytes are written length-delimited, in the same way as text.
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (!skipDefault || bytes.length != 0) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(bytes.length);
                this.out.write(bytes);
                return;
            }
            return;
        }
        // Both encoder maps are looked up by exact runtime class, so a subclass of a registered
        // type falls through to the later checks.
        Encoder encoder = (Encoder) this.objectEncoders.get(obj.getClass());
        if (encoder != null) {
            encodeNested(encoder, fieldDescriptor, obj, skipDefault);
            return;
        }
        ObjectEncoder objectEncoder = (ObjectEncoder) this.valueEncoders.get(obj.getClass());
        // A single shared context is reset and retargeted for each value, so its fields describe
        // only the value currently being encoded.
        if (objectEncoder != null) {
            FieldValueEncoderContext fieldValueEncoderContext = this.valueEncoder;
            fieldValueEncoderContext.valueEncoded = false;
            fieldValueEncoderContext.fieldDescriptor = fieldDescriptor;
            fieldValueEncoderContext.structured = skipDefault;
            objectEncoder.encode(obj, fieldValueEncoderContext);
            return;
        }
        // ProtocolCode values are written by their number and enums by their ordinal, and both
        // skip zero whatever skipDefault is.
        if (obj instanceof ProtocolCode) {
            encodeInt(fieldDescriptor, ((ProtocolCode) obj).getNumber(), true);
            return;
        }
        if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
        } else {
            // Anything that matches none of the checks goes through fallbackEncoder as a nested
            // message.
            encodeNested(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
        }
    }

    /**
     * Emits seven bits at a time, lowest group first, and sets the high bit on every byte except
     * the last; 150 becomes 0x96 0x01. The unsigned shift ends a negative int after five bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while (((-128) & i) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    /**
     * Same scheme over 64 bits, so a negative long takes ten bytes; the int cast keeps only the
     * low bits, which the mask then trims to seven.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }
}
