package unnamed;

public interface Combiner {
    /**
     * Combines this value with another and returns the combined result.
     */
    Combiner merge(Combiner combiner);

    Object fold(SuspendFunction2 suspendFunction2, Object obj);

    boolean matches(r74 predicate);
}
