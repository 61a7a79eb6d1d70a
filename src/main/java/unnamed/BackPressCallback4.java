/*
 * Base for back-press handlers: subclasses implement handleOnBackPressed, and the start, progress
 * and cancel hooks do nothing beyond null checks. setEnabled stores each enabled change and then
 * notifies an optional listener.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackPressCallback4 {
    public ContentHolder2 enabledChangedCallback;
    public boolean enabled;
    /**
     * A CopyOnWriteArrayList iterator walks a snapshot, so a Cancellable that removes itself
     * during cancel causes no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList cancellables;

    public BackPressCallback4(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList<>();
    }

    public abstract void handleOnBackPressed();

    public void onBackStarted(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public void onBackProgressed(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public void onBackCancelled() {
    }

    public final void cancelAll() {
        Iterator iterator = cancellables.iterator();
        while (iterator.hasNext()) {
            ((Cancellable) iterator.next()).cancel();
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ContentHolder2 callback = this.enabledChangedCallback;
        // The listener is cast to EnabledStateUpdater, so any other type throws here; enabled is
        // already stored when it runs.
        if (callback != null) {
            ((EnabledStateUpdater) callback).update();
        }
    }
}
