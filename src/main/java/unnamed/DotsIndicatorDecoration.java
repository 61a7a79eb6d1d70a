/*
 * RecyclerView item decoration that draws a row of short rounded line segments, one per adapter
 * item, centred near the bottom of the list. getItemOffsets reserves bottomPadding under each item
 * so the row sits below the content. onDraw draws all segments in the inactive colour, then
 * repaints the first visible item's segment in the active colour, moving the highlight toward the
 * next segment as that item scrolls left.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DotsIndicatorDecoration extends ItemDecorationBase {
    /**
     * Read once when the class loads, from the system resources rather than from the view's
     * context.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public final int bottomPadding;

    public final float dotSize;
    public final float dotSpacing;
    public final int unselectedColor;
    public final int selectedColor;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Paint paint;

    public DotsIndicatorDecoration(int colorActive, int colorInactive) {
        float density = DENSITY;
        unselectedColor = colorInactive;
        bottomPadding = (int) (16 * density);
        // At density 2 a segment is 32 px long, the gap is 8 px, and bottomPadding is 32 px.
        dotSize = 4 * 4 * density;
        dotSpacing = 4 * density;
        selectedColor = colorActive;
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomPadding;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.getItemCount();

        // Row width is n segments plus n - 1 gaps, and Math.max keeps an empty adapter at width 0.
        // Three items at density 2 give 3 × 32 + 2 × 8 = 112 px.
        float fullLength = (dotSize * itemCount) + (float) (dotSpacing * Math.max(0.0, itemCount - 1));

        // Centres the row: a 1080 px wide list with a 112 px row starts at 484 px.
        float startX = (parent.getWidth() - fullLength) / 2;
        float startY = parent.getHeight() - bottomPadding * 2f;

        Paint paint = this.paint;
        paint.setColor(unselectedColor);
        float xPos = startX;

        float currentStartX;
        int i = 0;
        for (; i < itemCount; i++) {
            currentStartX = xPos;
            c.drawLine(currentStartX, startY, currentStartX + dotSize, startY, paint);

            currentStartX += dotSize;

            xPos = dotSpacing + currentStartX;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Throws if no layout manager is set; the cast above also requires a LinearLayoutManager.
        Intrinsics.checkNotNull(layoutManager);
        int activePosition = layoutManager.findFirstVisibleItemPosition();

        // With no visible item, only the inactive row is drawn.
        if (activePosition == RecyclerView.NO_POSITION) {

            return;
        }

        View activeChild = layoutManager.findViewByPosition(activePosition);
        Intrinsics.checkNotNull(activeChild);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // Draw selected dot
        float progress = (float) (left * -1) / width;
        float currentX = startX + (activePosition * (dotSize + dotSpacing));
        float progressPosition = interpolator.getInterpolation(progress);

        paint.setColor(selectedColor);

        // At rest the active segment is drawn whole. While scrolling, it shrinks from its left end
        // and the next segment grows from its left by the same length. At an interpolated 0.5 with
        // 32 px segments, each shows 16 px.
        if (progressPosition == 0) {

            c.drawLine(currentX, startY, currentX + dotSize, startY, paint);
        } else {

            // Fill dot(s)
            c.drawLine(currentX + (dotSize * progressPosition), startY, currentX + dotSize, startY, paint);

            // Expand next dot
            if (activePosition < itemCount - 1) {
                // Only reached when a next item exists, so the last segment has nothing to grow
                // into.
                float nextX = currentX + (dotSize + dotSpacing);
                c.drawLine(nextX, startY, nextX + (dotSize * progressPosition), startY, paint);
            }
        }
    }
}
