package unnamed;

/**
 * Holds the values a deferred callback needs: the push service builds one with itself, the push
 * and its intent (kind 26), and ResultCallback9 reads first (the push), second (the intent) and
 * third (the service) when the session check decides the push is still to be dispatched.
 */
public final class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ValueHolder(Object third, Object first, Object second, int kind) {
        this.third = third;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
