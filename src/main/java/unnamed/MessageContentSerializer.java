/*
 * Picks the deserializer for a Message from the JSON "type" field. "text" selects the text content
 * serializer, "image" selects the image content serializer, and any other value, or a missing
 * field, throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class MessageContentSerializer extends JsonContentPolymorphicSerializer {
    public static final MessageContentSerializer INSTANCE;

    static {
        KClass kClass = Reflection.createKotlinClass(Message.class);
        INSTANCE = new MessageContentSerializer(kClass);
    }

    @Override
    public final KSerializer selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement typeElement = (JsonElement) JsonElementUtils.getJsonObject(element).get("type");
        String type;
        if (typeElement != null) {
            type = JsonElementUtils.getJsonPrimitive(typeElement).getContent();
        } else {
            type = null;
        }
        // areEqual accepts a null type, so a missing "type" field falls through to the error
        // branch instead of failing here.
        if (Intrinsics.areEqual(type, "text")) {
            return TextContentSerializer.Companion.serializer();
        }
        if (!Intrinsics.areEqual(type, "image")) {
            JsonElement unknownType = (JsonElement) JsonElementUtils.getJsonObject(element).get("type");
            // The message is "Unknown type! " joined with the field's content, or with null when
            // the field is absent.
            throw new IllegalArgumentException(MiscHelpers.concatPair("Unknown type! ", unknownType != null ? JsonElementUtils.getJsonPrimitive(unknownType).getContent() : null));
        }
        return ImageContentSerializer.Companion.serializer();
    }

    public MessageContentSerializer(KClass kClass) {
        super(kClass);
    }
}
