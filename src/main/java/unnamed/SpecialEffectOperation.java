/*
 * Base for an operation started and completed against a ViewGroup container, with isCompleted and
 * isCanceled flags and back-gesture hooks that by default only null-check their arguments.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpecialEffectOperation {
    public boolean isCompleted;
    public boolean isCanceled;

    /**
     * True only for instances of androidx.fragment.app.e.
     */
    public boolean isFragmentEffect() {
        return this instanceof androidx.fragment.app.e;
    }

    public void onBackProgress(ma0 backEvent, ViewGroup container) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        Intrinsics.checkNotNullParameter(container, "container");
    }

    public void onBackCancelled(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
    }

    public abstract void start(ViewGroup container);

    public abstract void complete(ViewGroup container);
}
