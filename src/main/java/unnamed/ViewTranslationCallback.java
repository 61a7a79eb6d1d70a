/*
 * Keeps a view visually in place while window insets animate. onPrepare records the view's screen
 * Y, and onStart offsets translationY by how far layout moved it. onProgress eases that offset
 * toward zero as the animation runs, and onEnd resets it. The calls depend on that order, since
 * each step reads what the previous one stored.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationCallback extends InsetsAnimationCallback {
    public final int[] location = new int[2];
    public final View view;
    public int currentOffset;
    public int startY;

    public ViewTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare() {
        View view = this.view;
        int[] coordinates = this.location;
        view.getLocationOnScreen(coordinates);

        this.startY = coordinates[1];
    }

    @Override
    public final ChildrenProvider onProgress(ChildrenProvider childrenProvider, List runningListeners) {

        Iterator it = runningListeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InsetsAnimation animation = (InsetsAnimation) it.next();
            // Only the first running animation whose type mask has bit 8 set drives the
            // translation.
            if ((animation.impl.getTypeMask() & 8) != 0) {

                float fraction = animation.impl.getInterpolatedFraction();

                float value = Interpolators.lerp(this.currentOffset, fraction, 0);
                this.view.setTranslationY(value);
                break;
            }
        }
        return childrenProvider;
    }

    @Override
    public final MultiCallback onStart(InsetsAnimation animation, MultiCallback multiCallback) {
        View view = this.view;
        int[] coordinates = this.location;
        view.getLocationOnScreen(coordinates);

        int i = coordinates[1];

        // The offset is the old Y minus the new Y. For example, a view moved from 800 to 500 gets
        // translationY 300, so it appears where it started.
        int i2 = this.startY - i;

        this.view.setTranslationY(i2);
        this.currentOffset = i2;
        return multiCallback;
    }
}
