/*
 * ValueTransformer that returns its input unchanged, as the same instance.
 */
package unnamed;

public final class IdentityTransform implements ValueTransformer {
    @Override
    public final Transformable transform(Transformable value) {
        return value;
    }
}
