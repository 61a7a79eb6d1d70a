/*
 * Serializes enum constants as strings, using each constant's SerialName annotation value when it
 * has one and its Java name otherwise. The constructor uses reflection to build two maps, one from
 * constant to string and one from string back to constant. Decoding falls back to defaultValue for
 * any unknown string instead of failing. The descriptor is a string descriptor named after the
 * enum's simple class name.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class EnumJsonAdapter implements KSerializer {
    public final PrimitiveDescriptor descriptor;
    public final LinkedHashMap enumByName;
    public final LinkedHashMap serialNames;
    public final Enum defaultValue;

    public EnumJsonAdapter(Enum[] values, Enum defaultValue) {
        try {
            Intrinsics.checkNotNullParameter(values, "values");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.defaultValue = defaultValue;
            // The descriptor name comes from the class of the first constant and must be non-null.
            String typeName = TypeReflection.of(ArrayUtils.first(values).getClass()).simpleName();
            Intrinsics.checkNotNull(typeName);
            this.descriptor = GuardUtil.stringDescriptor(typeName);
            // Capacity grows with the number of constants and is never below 16.
            this.serialNames = new LinkedHashMap(Math.max(MapsKt.mapCapacity(values.length), 16));
            for (Enum constant : values) {
                String serialName = null;
                // getField looks up the public static field with the constant's name so that its
                // SerialName annotation can be read.
                SerialName annotation = (SerialName) constant.getClass().getField(constant.name()).getAnnotation(SerialName.class);
                if (annotation != null) {
                    serialName = annotation.value();
                }
                // Without an annotation, the constant's Java name is the serialized form.
                if (serialName == null) {
                    serialName = constant.name();
                }
                this.serialNames.put(constant, serialName);
            }
            // A second pass recomputes the same names to build the reverse lookup. If two
            // constants map to the same string, the later one wins here.
            this.enumByName = new LinkedHashMap(Math.max(MapsKt.mapCapacity(values.length), 16));
            for (Enum constant : values) {
                String serialName = null;
                SerialName annotation = (SerialName) constant.getClass().getField(constant.name()).getAnnotation(SerialName.class);
                if (annotation != null) {
                    serialName = annotation.value();
                }
                if (serialName == null) {
                    serialName = constant.name();
                }
                this.enumByName.put(serialName, constant);
            }
        } catch (Throwable thrown) {
            // Reflection exceptions such as NoSuchFieldException escape unwrapped, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        // Example: a string matching no serial name gives defaultValue rather than an exception.
        Enum constant = (Enum) this.enumByName.get(reader.readString());
        return constant == null ? this.defaultValue : constant;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        Enum constant = (Enum) value;
        Intrinsics.checkNotNullParameter(constant, "value");
        // Throws if value was not among the constants given to the constructor.
        encoder.encodeString((String) MapsKt.getOrThrow(constant, this.serialNames));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
