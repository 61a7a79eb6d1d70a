package unnamed;

/**
 * Supplies float minimum and maximum values, plus start and end offsets that depend on layout
 * direction.
 */
public interface FloatMeasure {
    float getMinimum();

    float getStartOffset(yb5 layoutDirection);

    float getEndOffset(yb5 layoutDirection);

    float getMaximum();
}
