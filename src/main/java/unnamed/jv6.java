/*
 * A subclass of em4 whose a method forwards args.f(0), f(1) and f(2) to target.e. The shared
 * instance d is built with 3, 0 and 2.
 */
package unnamed;

public final class jv6 extends em4 {
    public static final jv6 d = new jv6(3, 0, 2);

    public jv6(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void a(yb0 args, lw target, ex8 writer, b48 manager, yv6 context) {
        target.e(args.f(0), args.f(1), args.f(2));
    }
}
