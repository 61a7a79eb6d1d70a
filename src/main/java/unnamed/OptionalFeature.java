/*
 * Feature probe whose defaults report no support; subclasses override both checks.
 */
package unnamed;

public abstract class OptionalFeature {
    public boolean isSupported() {
        return false;
    }

    public boolean supportsCodes(int[] codes) {
        return false;
    }
}
