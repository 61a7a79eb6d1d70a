/*
 * Mutable holder: client is fixed at construction, while the other public fields start null and
 * callers assign them directly.
 */
package unnamed;

public final class Builder {
    public final ValueHolder11 client;
    public ClosableScope session;
    public String token;
    public LayoutSpec callback;
    public Object payload;
    public AllowAll listener;

    public Builder(ValueHolder11 valueHolder11) {
        this.client = valueHolder11;
    }
}
