/*
 * Geometry and drag rules for a side sheet anchored to one horizontal edge, chosen by edge: 0
 * picks the left side and any other value picks the right. Each method except the velocity check
 * switches on edge. It reads either the view's left or right coordinate, or the matching layout
 * margin, and derives limits from the behavior's a0 to e0 fields. The margin, fraction, threshold
 * and draggable methods share these derived limits, so changing one formula shifts the others.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends EventCodeText{
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public final boolean isPointInside(float velocityX, float velocityY){
        // A fling counts only when horizontal speed is greater than both the vertical speed and
        // 500. For example, velocityX -600 with velocityY 100 qualifies, but 400 with 100 does
        // not.
        return Math.abs(velocityX) > Math.abs(velocityY)
                && Math.abs(velocityX) > 500;
    }

    @Override
    public final boolean canSwipeView(View child, float newLeft){
        switch(edge){
            case 0:
                // The edge coordinate, shifted by newLeft scaled by behavior.a0, must be more than
                // 0.5 away from zero.
                return ( Math.abs(child.getLeft() + ( newLeft * behavior.a0)) > 0.5F );
            default:
                return ( Math.abs(child.getRight() + ( newLeft * behavior.a0)) > 0.5F );
        }

    }

    @Override
    public final int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch(edge){
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin){
        switch(edge){
            case 0:
                marginLayoutParams.leftMargin = margin;
                break;
            default:
                marginLayoutParams.rightMargin = margin;
                break;
        }
    }

    @Override
    public final int getDefaultMargin() {
        // The result is clamped at 0, so a negative sum or difference yields 0. The right edge
        // uses c0 - b0 - e0.
        switch(edge){
            case 0:
                return Math.max(0, behavior.d0 + behavior.e0);
            default:
                return Math.max(0,
                        behavior.c0 - behavior.b0 - behavior.e0);
        }
    }

    @Override
    public final void setMarginStartEnd(ViewGroup.MarginLayoutParams lp, int margin1, int margin2) {
        switch(edge) {
            case 0:
                // Margins are written only while margin1 is at most c0. The right edge stores the
                // distance c0 - margin1 instead of margin2.
                if (margin1 <= behavior.c0) {
                    lp.leftMargin = margin2;
                }
                break;
            default:
                if (margin1 <= behavior.c0) {
                    lp.rightMargin = behavior.c0 - margin1;
                }
        }
    }

    @Override
    public final int getMinMargin() {
        switch (edge){
            case 0:
                return -behavior.b0 - behavior.e0;
            default:
                return behavior.c0;
        }
    }

    @Override
    public final int getViewOffset(View sheet) {
        switch(edge){
            case 0:
                return sheet.getRight() + behavior.e0;
            default:
                return sheet.getLeft() - behavior.e0;
        }
    }

    @Override
    public final int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        switch (edge){
            case 0:
                return lp.leftMargin;
            default:
                return lp.rightMargin;
        }

    }

    @Override
    public final int getMaxMargin() {
        switch(edge){
            case 0:
                return behavior.e0;
            default:
                return behavior.c0;
        }
    }

    @Override
    public final int getCoordinatorOffset(CoordinatorLayout parent) {
        switch(edge){
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    @Override
    public final int getCollapsedHeight() {
        switch (edge){
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final float getFractionAt(int point) {
        // Gives the point's linear position between two margins. On the right edge, with c0 1000,
        // a default of 700 and a point of 850, the result is (1000 - 850) / 300 = 0.5.
        switch(edge){
            case 0:
                float minMargin = getMinMargin();
                return (point - minMargin) / (getDefaultMargin() - minMargin);
            default:
                float hiddenMargin = behavior.c0;
                return (hiddenMargin - point) / (hiddenMargin - getDefaultMargin());
        }
    }

    @Override
    public final boolean isOffsetBeyondThreshold(float offset) {
        switch(edge){
            case 0:
                // Which sign counts depends on edge: positive on the left, negative on the right.
                return offset > 0;
            default:
                return offset < 0;
        }
    }

    @Override
    public final int getStableMargin(){
        switch(edge){
            case 0:
                // The left edge uses -b0, while the right edge reuses getDefaultMargin.
                return -behavior.b0;
            default:
                return getDefaultMargin();
        }
    }

    @Override
    public final boolean isViewDraggable(View sheet) {
        switch(edge){
            case 0:
                // Integer division gives the midpoint. The left edge tests sheet.getRight against
                // half of the default minus the minimum margin, and the right edge tests
                // sheet.getLeft against the midpoint of the default and c0.
                return sheet.getRight() < (getDefaultMargin() - getMinMargin()) / 2;
            default:
                return sheet.getLeft() > (getDefaultMargin() + behavior.c0) / 2;
        }
    }
}
