/*
 * Describes a JSON object to kotlinx.serialization: index and element-descriptor lookups go to a
 * MapLikeDescriptor built from the String descriptor and ScreenSerializer's descriptor, while the
 * other members return fixed answers. It reports SERIAL_NAME, kind SerialKinds.OBJECT, two
 * elements, and no annotations, optional elements, inline form or nullability.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    public final MapLikeDescriptor descriptor;

    public JsonObjectDescriptor() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer elementSerializer = ScreenSerializer.INSTANCE;
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        this.descriptor = new MapLikeDescriptor(StringSerializer.descriptor, elementSerializer.getDescriptor());
    }

    @Override
    public final List getAnnotations() {
        this.descriptor.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Name lookups go to the map descriptor, so they follow its rules rather than the names
        // getElementName returns here.
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations(int i) {
        this.descriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.descriptor.getElementDescriptor(i);
    }

    @Override
    public final String getElementName(int i) {
        this.descriptor.getClass();
        // Element names are their indices as text, so index 0 is named 0 and index 1 is named 1.
        return String.valueOf(i);
    }

    @Override
    public final int getElementsCount() {
        this.descriptor.getClass();
        // Two elements, one for keys and one for values, matching a map descriptor's layout.
        return 2;
    }

    @Override
    public final SerialKindBase getKind() {
        this.descriptor.getClass();
        return SerialKinds.OBJECT;
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isElementOptional(int i) {
        this.descriptor.isElementOptional(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        this.descriptor.getClass();
        return false;
    }

    @Override
    public final boolean isNullable() {
        this.descriptor.getClass();
        return false;
    }
}
