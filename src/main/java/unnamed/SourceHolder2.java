/*
 * Carries one SourceNode reference, set at construction and never replaced.
 */
package unnamed;

public final class SourceHolder2 {

	public final SourceNode source;

	public SourceHolder2(final SourceNode source) {
		this.source = source;
	}
}
