/*
 * Declares only a shared singleton INSTANCE, with no state or behavior.
 */
package unnamed;

public final class NoOpHolder3 {
    public static final NoOpHolder3 INSTANCE = new NoOpHolder3();
}
