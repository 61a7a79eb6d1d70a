/*
 * InputValidator subclass. DIGITS is a shared instance with both length limits set to 5 and the
 * pattern \\d+.
 */
package unnamed;

public final class DigitInputFilter extends InputValidator {
	public static final DigitInputFilter DIGITS = new DigitInputFilter(5, 5, new PatternSource("\\d+"));

	public DigitInputFilter(int minLength, int maxLength, PatternSource pattern) {
		super(minLength, maxLength, pattern);
	}
}
