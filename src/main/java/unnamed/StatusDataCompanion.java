package unnamed;

/**
 * Companion that hands out the StatusDataSerializer instance.
 */
public final class StatusDataCompanion {

	/**
	 * Provides the generated serializer.
	 *
	 * @see StatusDataSerializer
	 */
	public final DataSerializer serializer() {
		return StatusDataSerializer.INSTANCE;
	}
}
