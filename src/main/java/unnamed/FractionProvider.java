/*
 * Adds to ValueSource one float fraction, read through getFraction.
 */
package unnamed;

public interface FractionProvider extends ValueSource {
    float getFraction();
}
