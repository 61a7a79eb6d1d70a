/*
 * Runnable that calls the stored Action when run.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {

    public final int kind;
    public final Action function;

    public DispatchRunnable4(int kind, Action function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        // Every kind value, listed or not, falls through to the same call, so kind never changes
        // what runs.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                this.function.invoke();
                break;
        }
    }
}
