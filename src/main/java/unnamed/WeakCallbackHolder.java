/*
 * Holds an EffectHolder only through a weak reference, with an int level and an enabled flag that
 * starts false.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder {
    public final WeakReference callbackRef;
    public int level;
    public boolean enabled;

    public WeakCallbackHolder(int level, EffectHolder effectHolder) {
        this.callbackRef = new WeakReference<>(effectHolder);
        this.level = level;
    }
}
