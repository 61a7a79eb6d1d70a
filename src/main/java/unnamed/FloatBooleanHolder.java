/*
 * Transformer that writes its float and boolean into a WeightParentData. An incoming instance is
 * updated in place and returned, and any other value, including null, is replaced by a new one.
 */
package unnamed;

public final class FloatBooleanHolder extends SignalBase implements Transformer {
    public float floatValue;
    public boolean flagValue;

    @Override
    public final Object transform(Density density, Object value) {
        WeightParentData animationVector;
        animationVector = value instanceof WeightParentData ? (WeightParentData) value : null;
        if (animationVector == null) {
            animationVector = new WeightParentData();
        }

        animationVector.weight = floatValue;
        animationVector.fill = flagValue;
        return animationVector;
    }
}
