/*
 * Two-state flag: `b()` is false for mode 0 and true for any other mode, and `c()` does nothing in
 * any mode.
 */
package unnamed;

public final class FlagState implements ye9 {
    public final int mode;

    public FlagState(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean b() {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void c() {
        switch (this.mode) {
        }
    }
}
