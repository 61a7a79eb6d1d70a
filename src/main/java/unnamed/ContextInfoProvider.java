/*
 * Implements three unrelated callbacks. interpolate returns its input unchanged. apply is a
 * predicate over EldEvent. onApplyWindowInsets copies the window insets onto the view as padding.
 */
package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;


import eld.jalvomex.database.entity.EldEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ContextInfoProvider implements FloatTransform, OnApplyWindowInsetsListener, TimeCheckCallback {
    public final int kind;

    public ContextInfoProvider(int i) {
        this.kind = i;
    }

    @Override
    public final float interpolate(float f) {
        return f;
    }

    /**
     * The argument is cast to EldEvent, so any other type throws ClassCastException. The result is
     * true for a driving event or for event type 3, 23, 5, 6 or 20.
     */
    public final boolean apply(Object t) {
        EldEvent event = (EldEvent) t;
        return event.isDrivingEvent() || event.getEventType().equals(3) || event.getEventType().equals(23) || event.getEventType().equals(5) || event.getEventType().equals(6) || event.getEventType().equals(20);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The argument is a type mask, and the returned Insets holds, for each side, the inset of
        // the selected types.
        Insets g = insets.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(g, "getInsets(...)");
        int i = g.right;
        int i5 = g.left;
        int i6 = g.bottom;
        int i7 = g.top;
        // Padding is replaced only when some side is nonzero, so a view whose insets are all zero
        // keeps its existing padding; CONSUMED is returned in both cases.
        if (i7 > 0 || i6 > 0 || i5 > 0 || i > 0) {
            v.setPadding(i5, i7, i, i6);
        }
        return WindowInsetsCompat.CONSUMED;
    }

}
