package unnamed;

/**
 * Pairs a separator character with the integer passed to BaseDescriptor3.
 */
public final class IndexedChar extends BaseDescriptor3 {

	public final char separator;

	public IndexedChar(char separator, int i) {
		super(i);
		this.separator = separator;
	}
}
