package unnamed;

public interface TypedKey2 {
    UnaryFunction getKey();

    UnaryFunction getType();
}
