/*
 * Runnable that makes one call on an ActionTarget chosen by mode: 0 calls update(false), and any
 * other value calls complete().
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.update(false);
                return;
            default:
                target.complete();
        }
    }

    public final int mode;
    public final ActionTarget target;

    public ActionRunnable(ActionTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
