/*
 * On every draw pass of a view, posts a RedrawTask to the main handler, so the work runs after the
 * current draw callback returns instead of inside it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class RedrawListener
        implements ViewTreeObserver.OnDrawListener
{
    public final FragmentDrawObserver observer;
    public final View view;

    public RedrawListener(FragmentDrawObserver fragmentDrawObserver, View view) {
        this.observer = fragmentDrawObserver;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        RedrawTask task = new RedrawTask(12, this, this, false);
        Handlers.getMainHandler().post(task);
    }
}
