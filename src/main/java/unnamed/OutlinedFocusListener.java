package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import eld.jalvomex.view.OutlinedFrame;

/**
 * Recolors an outlined frame's border when the focus moves: the focus color while a view inside
 * the frame has focus, the normal stroke color otherwise.
 */
public final class OutlinedFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final OutlinedFrame frame;
    public final int strokeSize;

    public OutlinedFocusListener(OutlinedFrame frame, int strokeSize) {
        this.frame = frame;
        this.strokeSize = strokeSize;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        boolean focused = OutlinedFrame.hasFocusInHierarchy(frame.container);
        ((GradientDrawable) frame.outlineDrawable).setStroke(strokeSize, focused ? frame.focusStrokeColor : frame.strokeColor);
    }
}
