/*
 * Two modes, each with an integer code: performance is 0 and compatible is 1.
 */
package unnamed;

public enum CompatibilityMode {
    PERFORMANCE(0),
    COMPATIBLE(1);
    
    public final int code;

    CompatibilityMode(int code) {
        this.code = code;
    }
}
