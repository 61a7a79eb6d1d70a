/*
 * Maps a float progress value to an interpolated float result.
 */
package unnamed;

public interface FloatTransform {
    float interpolate(float progress);
}
