/*
 * Declares a float-valued function of a time and a density scale.
 */
package unnamed;

public interface FloatTimeFunction {
    float valueAt(long time, DensityScale density);
}
