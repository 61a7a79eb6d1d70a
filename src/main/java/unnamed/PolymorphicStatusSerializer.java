package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Picks the {@link StatusEvent} serializer from the "type" property of a JSON element.
 */
public final class PolymorphicStatusSerializer extends JsonContentPolymorphicSerializer {

	/**
	 * Shared instance for {@link StatusEvent}.
	 */
	public static final PolymorphicStatusSerializer INSTANCE =
			new PolymorphicStatusSerializer(Reflection.getOrCreateKotlinClass(StatusEvent.class));

	/**
	 * Selects the appropriate deserialization strategy based on the provided JSON data.
	 *
	 * @param element the JSON data element used to determine the deserialization strategy
	 * @return the finished serializer for type "finished", otherwise the canceled serializer
	 */
	@Override
	public KSerializer selectDeserializer(final JsonElement element) {
		// A missing "type" key leaves the type null, which falls through to the canceled
		// serializer.
		String type = null;
		final JsonElement jpe = JsonElementUtils.getJsonObject(element).get("type");
		if (null != jpe) {
			type = JsonElementUtils.getJsonPrimitive(jpe).getContent();
		}
		if (Intrinsics.areEqual(type, "finished")) {
			return FinishedSerializer.INSTANCE.serializer();
		} else if (Intrinsics.areEqual(type, "canceled")) {
			return CanceledSerializer.INSTANCE.serializer();
		}

		// Any unknown type is decoded as canceled, the same as an explicit "canceled".
		return CanceledSerializer.INSTANCE.serializer();
	}

	/**
	 * Initializes a PolymorphicStatusSerializer.
	 *
	 * @param kclass the base Kotlin class.
	 * @see JsonContentPolymorphicSerializer
	 * @see StatusEvent
	 */
	public PolymorphicStatusSerializer(final KClass kclass) {
		super(kclass);
	}
}
