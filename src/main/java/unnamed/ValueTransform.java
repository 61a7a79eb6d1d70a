/*
 * Single-method contract that maps one value to another, with both typed as Object.
 */
package unnamed;

public interface ValueTransform {
    Object apply(Object value);
}
