/*
 * Cancellation callback that branches on kind. Kind 0 completes the target ActiveTask with null.
 * Any other kind releases and then disposes the target Controller's guard with the default reason.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((ActiveTask) this.target).complete(null);
                break;
            default:
                Controller holder = (Controller) this.target;
                if (holder != null) {
                    Guard guard = holder.guard;
                    if (guard != null) {
                        guard.release(CancelReason.DEFAULT);
                    }
                    // The guard is read again after release, so if release clears holder.guard,
                    // dispose is skipped.
                    Guard guard2 = holder.guard;
                    if (guard2 != null) {
                        guard2.dispose(CancelReason.DEFAULT);
                    }
                }
                break;
        }
    }
}
