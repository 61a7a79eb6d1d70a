/*
 * Two-way float conversion: implementers map a value forward and back.
 */
package unnamed;

public interface FloatMapping {
    float mapBackward(float value);

    float mapForward(float value);
}
