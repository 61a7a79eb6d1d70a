/*
 * An interface that adds no members of its own to ResultCallback11.
 */
package unnamed;

public interface ScopedInterface extends ResultCallback11 {
}
