/*
 * Exposes a zero constant; class initialization also constructs a Sentinel.
 */
package unnamed;

public abstract class Constants2 {
    public static final int UNSET;

    static {
        UNSET = 0;
        new Sentinel(0);
    }
}
