/*
 * Single-method interface whose build produces an untyped Object for its caller.
 */
package unnamed;

public interface Provider {
    public Object build();
}
