/*
 * Holds an enabled flag fixed at construction, an atomic pending reference that starts null and a
 * progress value that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressState2 {
    public final boolean enabled;
    public final AtomicReference pending;
    public final AnimatableValue progress;

    public ProgressState2(boolean bl) {
        this.enabled = bl;
        this.pending = new AtomicReference(null);
        this.progress = new AnimatableValue(0.0f);
    }
}
