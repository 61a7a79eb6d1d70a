package unnamed;

import android.view.ViewGroup;

/**
 * Base for transition effects; the back-gesture hooks do nothing unless a subclass overrides them.
 */
public abstract class SpecialEffectOperation {
    public boolean isCompleted;
    public boolean isCanceled;

    /**
     * True only for the fragment effect subclass.
     */
    public boolean isFragmentEffect() {
        return this instanceof androidx.fragment.app.e;
    }

    public void onBackProgress(ma0 backEvent, ViewGroup container) {
        ko6.o(backEvent, "backEvent");
        ko6.o(container, "container");
    }

    public void onBackCancelled(ViewGroup container) {
        ko6.o(container, "container");
    }

    public abstract void start(ViewGroup container);

    public abstract void complete(ViewGroup container);
}
