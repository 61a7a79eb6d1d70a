/*
 * Single-method predicate: isSatisfied reports whether a condition holds at the moment of the
 * call.
 */
package unnamed;

public interface Condition {
    boolean isSatisfied();
}
