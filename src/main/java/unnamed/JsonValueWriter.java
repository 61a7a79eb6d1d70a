/*
 * Streams values as JSON through android.util.JsonWriter, choosing a form by runtime type.
 * writeValue is the dispatcher and recurses into arrays, collections and maps. writeField writes a
 * name and then omits, nulls or dispatches the value depending on skipNulls, while the add methods
 * write a named primitive directly. Objects handled by a registered ObjectEncoder or by the
 * fallback encoder are wrapped in a JSON object and get this writer back as their context, so
 * their nested fields come through add and writeField. checkOpen tests the open flag before many
 * of the writes.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueWriter {
    /**
     * Object encoders keyed by exact class; their output is wrapped in a JSON object.
     */
    public final Map objectEncoders;
    /**
     * Value encoders keyed by exact class; they write a bare value with no surrounding object.
     */
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final JsonWriter writer;
    /**
     * When true, null fields are left out with no name written; when false, they appear as JSON
     * null.
     */
    public final boolean skipNulls;
    public final boolean open;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, boolean skipNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        return writeField(obj, fieldDescriptor.name);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        // JsonWriter rejects NaN and infinite doubles unless it is lenient, so such a value fails
        // here with IllegalArgumentException.
        checkOpen();
        writer.name(fieldDescriptor.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        checkOpen();
        writer.name(fieldDescriptor.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        checkOpen();
        writer.name(fieldDescriptor.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        checkOpen();
        writer.name(fieldDescriptor.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter appendBoolean(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter appendString(String stringValue) throws IOException {
        checkOpen();
        writer.value(stringValue);
        return this;
    }

    /**
     * Dispatch order matters: null, Number, arrays, Collection, Map, registered object encoder,
     * registered value encoder, Enum, then the fallback. A class registered in both maps uses the
     * object encoder, and because lookup uses getClass(), a subclass never matches its parent's
     * entry.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {
        if(obj == null) {
            writer.nullValue();
            return this;
        }
        if(obj instanceof Number) {
            Number num = (Number)obj;
            writer.value(num);
            return this;
        }
        if(obj.getClass().isArray()) {
            if(obj instanceof byte[]) {
                byte[] bytes = (byte[])obj;
                checkOpen();
                // A byte array becomes one Base64 string with flag 2 (NO_WRAP), not a JSON array
                // of numbers; for example, bytes {1, 2, 3} give "AQID".
                writer.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            writer.beginArray();
            if(obj instanceof int[]) {
                for(int arg : (int[])obj) {
                    writer.value(arg);
                }
            }
            else if(obj instanceof long[]) {
                for(long arg : (long[])obj) {
                    checkOpen();
                    writer.value(arg);
                }
            }
            else if(obj instanceof double[]) {
                for(double arg : (double[])obj) {
                    writer.value(arg);
                }
            }
            else if(obj instanceof boolean[]) {
                for(boolean arg : (boolean[])obj) {
                    writer.value(arg);
                }
            }
            else if(obj instanceof Number[]) {
                // Boxed Number arrays and other object arrays recurse element by element, so
                // nested arrays and null elements go through the same dispatch.
                for(Number arg : (Number[])obj) {
                    writeValue(arg);
                }
            }
            else {
                for(Object arg : (Object[])obj) {
                    writeValue(arg);
                }
            }
            writer.endArray();
            return this;
        }
        if(obj instanceof Collection) {
            Collection<?> collection = (Collection<?>)obj;
            writer.beginArray();
            for(Object item : collection) {
                writeValue(item);
            }
            writer.endArray();
            return this;
        }
        if(obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>)obj;
            writer.beginObject();
            for(Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // A non-String key turns the ClassCastException into an EncodingException that
                    // names the key and its class.
                    String stringKey = (String)key;
                    writeField(entry.getValue(), stringKey);
                }
                catch(ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }
        Encoder encoder = (ObjectEncoder)objectEncoders.get(obj.getClass());
        if(encoder != null) {
            writer.beginObject();
            encoder.encode(obj, this);
            writer.endObject();
            return this;
        }
        Encoder valueEncoder = (ValueEncoder)valueEncoders.get(obj.getClass());
        if(valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        if(obj instanceof Enum) {
            // An enum that implements IntEnum is written as its number; any other enum is written
            // as its constant name.
            if(obj instanceof IntEnum) {
                int value = ((IntEnum)obj).getNumber();
                checkOpen();
                writer.value(value);
                return this;
            }
            String value2 = ((Enum)obj).name();
            checkOpen();
            writer.value(value2);
            return this;
        }
        // Anything left unmatched goes to the fallback encoder inside a JSON object.
        writer.beginObject();
        fallbackEncoder.encode(obj, this);
        writer.endObject();
        return this;
    }

    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        // With skipNulls, the name is written only for a present value, so a null pair is dropped
        // whole; otherwise the name is always written and a null becomes JSON null.
        if(skipNulls) {
            if(obj == null) {
                return this;
            }
            checkOpen();
            writer.name(str);
            writeValue(obj);
            return this;
        }
        checkOpen();
        writer.name(str);
        if(obj == null) {
            writer.nullValue();
            return this;
        }
        else {
            writeValue(obj);
            return this;
        }
    }

    public final void checkOpen() {
        if(!open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
