package unnamed;

public interface KeyedScope extends ContextScope {
    ContextKey getKey();
}
