/*
 * Declares a single check that takes two objects and returns a boolean.
 */
package unnamed;

public interface EqualityCheck {
    boolean test(Object first, Object second);
}
