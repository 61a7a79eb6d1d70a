/*
 * Status callback that refreshes a SwitchCompat by calling c() on both change and invalidation,
 * holding the switch only weakly so that the callback does not keep it alive.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakSwitchRefresher extends StatusCallback {
    public final WeakReference switchRef;

    public WeakSwitchRefresher(SwitchCompat switchCompat) {
        this.switchRef = new WeakReference(switchCompat);
    }

    @Override // unnamed.StatusCallback
    public final void onChanged() {
        // Once the switch has been garbage collected, get returns null and the callback does
        // nothing.
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }

    @Override // unnamed.StatusCallback
    public final void onInvalidated() {
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }
}
