/*
 * Describes the JSON array type to kotlinx.serialization as a list whose one element type is
 * ScreenSerializer's descriptor. A single shared instance is built in the static block. Fixed
 * facts are answered directly: the serial name, LIST kind, one element, not nullable or inline,
 * and no annotations. Element index, descriptor and name lookups are handled through the wrapped
 * CollectionDescriptor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE;
    public static final String SERIAL_NAME;
    public final CollectionDescriptor elementDescriptor;

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isNullable() {
        this.elementDescriptor.getClass();
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.elementDescriptor.getElementIndex(name);
    }

    @Override
    public final SerialKind getKind() {
        this.elementDescriptor.getClass();
        return StructureKinds.LIST;
    }

    @Override
    public final int getElementsCount() {
        this.elementDescriptor.getClass();
        // A list descriptor has one element slot, the element type, however many items an array
        // holds.
        return 1;
    }

    @Override
    public final String getElementName(int i) {
        this.elementDescriptor.getClass();
        // Element names are positions written as text, so index 3 gives "3".
        return String.valueOf(i);
    }

    @Override
    public final List getAnnotations() {
        this.elementDescriptor.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        this.elementDescriptor.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        this.elementDescriptor.getElementAnnotations(i);
        // The wrapped descriptor is consulted, but its result is discarded and an empty list is
        // always returned.
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptor.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        this.elementDescriptor.isElementOptional(i);
        // The wrapped descriptor's answer is discarded; no element is ever reported optional.
        return false;
    }

    static {
        JsonArrayDescriptor jsonArrayDescriptor = new JsonArrayDescriptor();
        INSTANCE = jsonArrayDescriptor;
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        SerialDescriptor elementDesc = ScreenSerializer.INSTANCE.getDescriptor();
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        this.elementDescriptor = new CollectionDescriptor(elementDesc, 0);
    }
}
