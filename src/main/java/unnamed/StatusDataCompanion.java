package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion that hands out the StatusDataSerializer instance.
 */
public final class StatusDataCompanion {

	/**
	 * Provides the generated serializer.
	 *
	 * @see StatusDataSerializer
	 */
	public final KSerializer serializer() {
		return StatusDataSerializer.INSTANCE;
	}
}
