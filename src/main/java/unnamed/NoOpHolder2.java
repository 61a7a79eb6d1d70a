/*
 * Member-less class whose one shared instance is INSTANCE.
 */
package unnamed;

public final class NoOpHolder2 {
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
