/*
 * Single-method contract mapping one Transformable value to another.
 */
package unnamed;

public interface ValueTransformer {
   Transformable transform(Transformable value);
}
