/*
 * Step whose apply ignores every argument except the third and calls skip on it; DEFAULT is a
 * shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class PassthroughLayout extends Step {
    public static final PassthroughLayout DEFAULT = new PassthroughLayout(0, 0, 3);

    public PassthroughLayout(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void apply(Operands measurables, Sink minWidth, Scope maxWidth, AnchorSet clickListener, Monitor i) {
        maxWidth.skip();
    }
}
