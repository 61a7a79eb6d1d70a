/*
 * Recycler touch listener whose touch and disallow callbacks do nothing, while
 * onInterceptTouchEvent claims every event it is given.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpRecyclerTouchListener implements RecyclerTouchListener {
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z2) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e2) {
        // A null event fails the Kotlin non-null check before true is returned.
        Intrinsics.checkNotNullParameter(e2, "e");
        return true;
    }
}
