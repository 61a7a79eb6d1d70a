/*
 * Single-method contract for objects that can convert themselves into an InstantValue.
 */
package unnamed;

public interface InstantProvider {
    public InstantValue toInstant();
}
