/*
 * Deserialization goes through selectDeserializer, which reads the object's "type" primitive,
 * switches on the string's hash and confirms the match with equals before returning the matching
 * result serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for [TypedResult], which uses field "type" as discriminator to pick the correct class to deserialize.
 * Unknown or missing types fall back to the canceled result.
 */
public final class TypedResultSerializer extends DiscriminatingSerializer {
    public static final TypedResultSerializer INSTANCE = new TypedResultSerializer(ClassRefs.get(TypedResult.class));

    public TypedResultSerializer(ClassRef classRef) {
        super(classRef);
    }

    @Override
    public final KSerializer selectDeserializer(JsonNode element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonNode typeElement = (JsonNode) JsonElementUtils.asObject(element).get("type");
        // A missing "type" key leaves type null, which skips the switch and reaches the default
        // below.
        String type = typeElement != null ? JsonElementUtils.asPrimitive(typeElement).content() : null;
        if (type != null) {
            int hashCode = type.hashCode();
            // The hash values only narrow the choice; equals confirms each match, so a different
            // string with a colliding hash still reaches the default.
            if (hashCode != -673660814) {
                if (hashCode != -130219154) {
                    if (hashCode == -123173735 && type.equals("canceled")) {
                        return CanceledResult.INSTANCE.serializer();
                    }
                } else if (type.equals("redirect_to_url")) {
                    return RedirectToUrlResult.Companion.serializer();
                }
            } else if (type.equals("finished")) {
                return FinishedResult.INSTANCE.serializer();
            }
        }
        return CanceledResult.INSTANCE.serializer();
    }
}
