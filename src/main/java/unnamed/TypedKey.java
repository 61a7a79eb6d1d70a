package unnamed;

public final class TypedKey implements TypedKey2 {

    public final UnaryFunction key;

    public final SuspendFunction2 transform;

    public final LambdaBase type;

    public final ComposableContent4 options;

    public TypedKey(KeySelector key, SuspendFunction2 transform, UnaryFunction type, ComposableContent4 options) {
        this.key = key;
        this.transform = transform;
        // The type is kept as LambdaBase and cast back in getType. A function that is not a
        // LambdaBase fails here with ClassCastException.
        this.type = (LambdaBase) type;
        this.options = options;
    }

    @Override
    public final UnaryFunction getKey() {
        return this.key;
    }

    @Override
    public final UnaryFunction getType() {
        return (UnaryFunction) this.type;
    }
}
