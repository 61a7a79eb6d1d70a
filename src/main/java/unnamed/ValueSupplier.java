/*
 * A single-method interface that produces an untyped value through get().
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
