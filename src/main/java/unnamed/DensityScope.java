/*
 * Read-only accessors for packed constraints, a density scale and the layout direction.
 */
package unnamed;

public interface DensityScope {
    long getPackedConstraints();

    DensityScale getDensity();

    Density2 getLayoutDirection();
}
