/*
 * Mutable holder for a single enabled flag, false until set.
 */
package unnamed;

public final class ToggleState2 {
    public boolean enabled;
}
