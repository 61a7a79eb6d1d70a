/*
 * Scoped interface that supplies one value on request through getValue.
 */
package unnamed;

public interface ValueSource extends ScopedInterface {
    Object getValue();
}
