/*
 * ViewGroup that opts out of layout: measuring yields 0 by 0, layout and forced-layout requests do
 * nothing, and it reports no children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null stops child invalidation from climbing further up the parent chain.
        return null;
    }

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public final void forceLayout() {
    }

    public final void requestLayout() {
    }

    public int getChildCount() {
        return 0;
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    public final void drawChildWithLayer(m01 canvas, View child, long drawingTime) {
        // Converts the m01 argument with CanvasUtils.toCanvas so the protected drawChild can be
        // reached.
        super.drawChild(CanvasUtils.toCanvas(canvas), child, drawingTime);
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
