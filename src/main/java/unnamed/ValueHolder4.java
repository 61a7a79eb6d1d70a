/*
 * Single-method interface for anything that exposes one value, typed as Object, through getValue.
 */
package unnamed;

public interface ValueHolder4 {

    Object getValue();
}
