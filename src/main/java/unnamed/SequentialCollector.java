package unnamed;

/**
 * Fans one value out to two callbacks. The mode does not change the behavior.
 */
public final class SequentialCollector implements r74 {
    public final r74 first;
    public final r74 second;
    public final int mode;

    public SequentialCollector(final r74 first, final r74 second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    // Passes the same value to both callbacks, in order
    @Override
    public final Object h(final Object o) {
        switch (mode) {
            case 0: {
                this.first.h(o);
                this.second.h(o);
                break;
            }
            default: {
                this.first.h(o);
                this.second.h(o);
                break;
            }
        }
        return r7a.a;
    }
}
