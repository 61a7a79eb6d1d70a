/*
 * Supplies a scale factor and a pre-scroll hook that takes a density, a total, and size and
 * position arrays.
 */
package unnamed;

public interface NestedScrollHandler {
    float getScaleFactor();

    void onPreScroll(DensityScale density, int total, int[] sizes, int[] positions);
}
