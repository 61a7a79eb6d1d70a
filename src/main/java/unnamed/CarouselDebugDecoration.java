/*
 * Item decoration that draws one debug keyline for each entry in items. Each line spans the
 * RecyclerView's parent bounds, taken from the CarouselLayoutManager's orientation helper. The
 * stroke width is read from a dimension resource on every draw, and the color is a fixed weighted
 * blend of two ARGB color ints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    public final Paint debugPaint = new Paint();
    /**
     * Built in the constructor as an unmodifiable empty ArrayList; onDraw draws one line per
     * element.
     */
    public final List items;

    public CarouselDebugDecoration() {
        this.items = Collections.unmodifiableList(new ArrayList());
        this.debugPaint.setStrokeWidth(5.0f);
        this.debugPaint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        // Replaces the constructor's 5.0f stroke width with the resource dimension on each call.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(dimension);
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            KeylineEntry keyline = (KeylineEntry) it.next();
            // Throws NullPointerException when an element is null.
            keyline.getClass();
            ThreadLocal tempArray = ColorMath.threadLocal;
            // With weight 1 on the first color and 0 on the second, each channel equals the first
            // color's: for alpha, a*1 + b*0 = a.
            float weight = 1.0f - 0.0f;
            float alpha = (((float) Color.alpha(-65281)) * weight) + (((float) Color.alpha(-16776961)) * 0.0f);
            float red = (((float) Color.red(-65281)) * weight) + (((float) Color.red(-16776961)) * 0.0f);
            float green = (((float) Color.green(-65281)) * weight) + (((float) Color.green(-16776961)) * 0.0f);
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) ((((float) Color.blue(-65281)) * weight) + (((float) Color.blue(-16776961)) * 0.0f))));
            // A horizontal carousel gets a vertical line at x=0 from parent top to bottom;
            // otherwise the line is horizontal at y=0 from parent left to right. The cast fails
            // unless the layout manager is a CarouselLayoutManager.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentTop();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentBottom();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentLeft(), 0.0f,
                        ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentRight(), 0.0f, paint);
            }
        }
    }
}
