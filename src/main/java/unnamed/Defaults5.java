/*
 * Holds one shared pe6 instance, built with 0, as a static default.
 */
package unnamed;

public abstract class Defaults5 {
    public static final pe6 defaults = new pe6(0);
}
