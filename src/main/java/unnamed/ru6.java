/*
 * Shared singleton operation whose apply step reads value 0 from the container and passes it to
 * the target.
 */
package unnamed;

public final class ru6 extends em4 {
    public static final ru6 d = new ru6(1, 0, 2);

    @Override
    public final void a(yb0 container, lw host, ex8 target, b48 observer, yv6 context) {
        target.a(container.f(0));
    }

    public ru6(int intArgs, int objectArgs, int defaultsMask) {
        super(intArgs, objectArgs, defaultsMask);
    }
}
