/*
 * Draws one node of a tree diagram: a filled rounded rectangle or circle holding a label or an
 * icon, with optional connector lines and chevron arrows around it. The constructor reads colors,
 * sizes, shapes and line styles from XML attributes. applyParams then copies a LogTreeViewParams
 * into the node fields, picks the icon and layout width, and invalidates so that onDraw repaints.
 * onDraw places the node in the right half when isChildFigure is set and in the left half
 * otherwise, and uses drawDiagonal, drawArrow and createDashEffect for the lines. Stroke widths,
 * arrow sizes and dash lengths all scale with the view height relative to BASE_SIZE.
 */
package eld.jalvomex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.eld.R;

import kotlin.math.MathKt;

import unnamed.LogTreeViewParams;

@SuppressLint("AppCompatCustomView")
public final class LogTreeView extends TextView {

    /**
     * Reference height in pixels for the size factors: a factor f gives f * getHeight() / 96 px,
     * so in a 192-px-tall view arrowSizeFactor 8 gives 16-px arrow arms.
     */
    public static final float BASE_SIZE = 96f;
    public final Paint fillPaint;
    public final Paint textPaint;
    public final Paint solidLinePaint;
    public final Paint dashedLinePaint;
    public final Paint arrowPaint;
    public float viewWidth;
    public float viewHeight;
    /**
     * Shape codes used by onDraw: 1 draws a rounded rectangle, 2 a circle, and any other value
     * draws no shape at all.
     */
    public int leftShape = 1;  // 1=rect, 2=circle
    public int rightShape = 2; // 2=circle default

    // attrs related
    public int fixedWidth;
    public float cornerRadius = 6f;
    public final float circleCenterXFactor = 1.2f;
    public final float circleCenterYFactor = 1.2f;
    public final float circleRadiusFactor = 2.4f;
    public final float arrowSizeFactor = 8f;
    public boolean isChildFigure;
    public float iconScale;
    public Bitmap icon;
    public int topDashStyle;
    public int bottomDashStyle;

    public boolean hasTopConnector;
    public boolean hasBottomConnector;
    public boolean hasLeftConnector;
    public boolean hasUpperStub;
    public boolean hasLowerStub;
    public boolean hasTopArrow;
    public boolean hasMiddleArrow;
    public boolean hasBottomArrow;
    public boolean hasEndArrow;

    public @Nullable String text;

    /**
     * Shape that applyParams assigns to the side holding the icon (rightShape for a child figure,
     * leftShape otherwise) whenever the params carry an icon resource.
     */
    public int defaultShape = 1;
    public float strokeWidthFactor = 3.5f;

    public LogTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        solidLinePaint = new Paint();
        solidLinePaint.setStyle(Paint.Style.STROKE);
        solidLinePaint.setAntiAlias(true);

        dashedLinePaint = new Paint();
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setAntiAlias(true);

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);

        if(attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LogTreeView, 0, 0);

            // Attribute indices are positions in R.styleable.LogTreeView. Each field
            // keeps its declared default when its attribute is absent.
            if (a.hasValue(8))
                viewWidth = a.getDimensionPixelSize(8, 0);
            if (a.hasValue(7))
                viewHeight = a.getDimensionPixelSize(7, 0);
            if (a.hasValue(0))
                fixedWidth = a.getDimensionPixelSize(0, 0);
            if (a.hasValue(1))
                fillPaint.setColor(a.getColor(1, Color.WHITE));
            if (a.hasValue(12))
                text = a.getString(12);
            if (a.hasValue(11)) {
                int textSize = a.getDimensionPixelSize(11, 0);
                // A size of zero or less leaves the Paint's current text size in place.
                if(textSize > 0)
                    textPaint.setTextSize(textSize);
            }
            if (a.hasValue(10))
                textPaint.setColor(a.getColor(10, Color.WHITE));
            if (a.hasValue(2)) {
                int color = a.getColor(2, Color.WHITE);
                solidLinePaint.setColor(color);
                dashedLinePaint.setColor(color);
                arrowPaint.setColor(color);
            }
            if (a.hasValue(3))
                cornerRadius = a.getDimensionPixelSize(3, (int) cornerRadius);
            if (a.hasValue(15))
                leftShape = a.getInt(15, 1);
            if (a.hasValue(13))
                rightShape = a.getInt(13, 2);
            if (a.hasValue(14))
                defaultShape = a.getInt(14, 1);
            if (a.hasValue(5))
                topDashStyle = a.getInt(5, 0);
            if (a.hasValue(4))
                bottomDashStyle = a.getInt(4, 0);
            if (a.hasValue(6))
                iconScale = a.getFloat(6, 0);
            if (a.hasValue(9))
                strokeWidthFactor = a.getFloat(9, 0);
            a.recycle();
        }
    }

    /**
     * Draws a straight line between the two points after shifting both by half the dot radius,
     * left and down; at a 96-px height that shift is 1.2 px. It is static but reads the height and
     * factor from the given view, so callers pass this.
     */
    public static void drawDiagonal(LogTreeView logTreeView, Canvas canvas, Paint paint, float x1, float y1, float x2, float y2) {
        Path path = new Path();
        final float angleWidth = (logTreeView.getHeight() * logTreeView.circleRadiusFactor) / BASE_SIZE / 2;
        path.moveTo(x1 - angleWidth, y1 + angleWidth);
        path.lineTo(x2 - angleWidth, y2 + angleWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a two-stroke chevron with its tip at (x, y). Facing right, the arms go back to the
     * left and the tip sits half a dot radius lower, matching the shift drawDiagonal gives a
     * horizontal line. Otherwise both arms rise from the tip, so it points down. Arm length is one
     * twelfth of the height, e.g. 8 px at 96 px.
     */
    public final void drawArrow(Canvas canvas, float x, float y, boolean facingRight) {
        float size = (getHeight() * arrowSizeFactor) / BASE_SIZE;
        Paint arrowTopPaint = arrowPaint;

        if (facingRight) {
            final float angleWidth = (getHeight() * circleRadiusFactor) / BASE_SIZE / 2f;
            canvas.drawLine(x, y + angleWidth, x - size, y + size + angleWidth, arrowTopPaint);
            canvas.drawLine(x, y + angleWidth, x - size, y - size + angleWidth, arrowTopPaint);
        } else {
            canvas.drawLine(x, y, x + size, y - size, arrowTopPaint);
            canvas.drawLine(x, y, x - size, y - size, arrowTopPaint);
        }
    }

    /**
     * Copies a node description into the fields. It must run after the view has layout params,
     * because it writes lp.width directly; the final invalidate schedules onDraw with the new
     * state.
     */
    public final void applyParams(@NonNull LogTreeViewParams params) {
        isChildFigure = params.isChildFigure;
        fillPaint.setColor(params.color);
        text = params.text;
        final int iconResId = params.iconResource;
        // Only a positive resource id loads an icon; otherwise the previous icon and shapes stay
        // as they were.
        if (iconResId > 0) {

            Drawable drawable = getResources().getDrawable(iconResId);
            if (drawable instanceof BitmapDrawable)
                icon = ((BitmapDrawable)drawable).getBitmap();
            else {

                // A non-bitmap drawable is rendered into a viewWidth by viewHeight bitmap, so both
                // must be at least 1 or createBitmap throws. It is inset on each side by half of
                // iconScale times the size: width 100 with iconScale 0.4 insets 20 px, drawing
                // between x 20 and 80.
                icon = Bitmap.createBitmap((int)viewWidth, (int)viewHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(icon);
                int scaledWidth = MathKt.roundToInt(canvas.getWidth()*iconScale/2);
                int scaledHeight = MathKt.roundToInt(canvas.getHeight()*iconScale/2);
                drawable.setBounds(scaledWidth, scaledHeight, (int) viewWidth - scaledWidth, (int) viewHeight - scaledHeight);
                drawable.draw(canvas);
            }

            if (isChildFigure) rightShape = defaultShape;
            else leftShape = defaultShape;
        }
        hasTopConnector = params.drawTopLine;
        hasBottomConnector = params.drawBottomLine;
        hasLeftConnector = params.drawLeftLine;
        hasTopArrow = params.drawTopArrow;
        hasUpperStub = params.drawTopParentLine;
        hasLowerStub = params.drawBottomParentLine;
        hasBottomArrow = params.drawBottomArrow;
        hasMiddleArrow = params.drawLeftArrow;
        hasEndArrow = params.drawBottomParentArrow;

        // Child figures take the fixed width attribute, others the view width attribute.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (isChildFigure) lp.width = fixedWidth;
        else lp.width = (int)viewWidth;
        setLayoutParams(lp);

        invalidate();
    }

    /**
     * Maps a line style code to a path effect: 1 gives a solid line, 2 gives dashes 8% of the
     * height long with 3% gaps, and 3 gives the same dashes with 4.5% gaps. Any other value,
     * including the default 0, stamps dots. Lengths follow getHeight, so onDraw recreates the
     * effect on every draw.
     */
    @Nullable
    public final PathEffect createDashEffect(int style) {
        switch (style) {
            case 1:
                return null;
            case 2:
                return new DashPathEffect(new float[]{getHeight()*0.08f, getHeight()*0.03f}, 0f);
            case 3:
                return new DashPathEffect(new float[]{getHeight()*0.08f, getHeight()*0.045f}, 0);
            default:
                // Each dot is a circle with a radius of 2.4/96 of the height, offset by half that
                // radius and repeated every 12/96 of the height: at 96 px, 2.4-px dots every 12
                // px.
                Path circlePath = new Path();
                circlePath.addCircle(getHeight()*circleCenterXFactor/BASE_SIZE, getHeight()*circleCenterYFactor/BASE_SIZE,
                        (getHeight()*circleRadiusFactor)/BASE_SIZE, Path.Direction.CW);
                circlePath.close();
                return new PathDashPathEffect(circlePath, getHeight()*12f/BASE_SIZE, 0f, PathDashPathEffect.Style.TRANSLATE);
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // The shape box of height viewHeight is centered vertically: a 120-px view with viewHeight
        // 80 gives top 20 and bottom 100.
        float top = (getHeight() - viewHeight) / 2f;
        float bottom = viewHeight + (getHeight() - viewHeight) / 2f;

        Paint bitmapPaint = new Paint();

        // At a 96-px height with the default factor of 3.5, every line is 3.5 px wide.
        float strokeWidth = (getHeight() * strokeWidthFactor) / BASE_SIZE;
        arrowPaint.setStrokeWidth(strokeWidth);

        solidLinePaint.setStrokeWidth(strokeWidth);
        // The solid-line paint takes the top dash style and the dashed-line paint the bottom one,
        // so the paint a connector uses decides its style.
        solidLinePaint.setPathEffect(createDashEffect(topDashStyle));

        dashedLinePaint.setStrokeWidth(strokeWidth);
        dashedLinePaint.setPathEffect(createDashEffect(bottomDashStyle));

        int textCompensate;
        if (text != null && text.length() != 0) {
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // The baseline goes half the text height below the center, so the glyphs sit
            // vertically centered.
            textCompensate = textBounds.height();
        } else {
            textCompensate = getHeight() - (int) (getHeight()*0.2);
        }

        if (isChildFigure) {
            // Child figures draw in the right half, centered at three quarters of the width: a
            // 400-px-wide view gives x 300.
            float middleX = getWidth() / 2f + (float) getWidth() / 4;
            switch (rightShape) {
                // The child rectangle spans viewWidth to twice viewWidth, while the circle is
                // centered on middleX with radius viewHeight/2.
                case 1: // Rectangle
                    canvas.drawRoundRect(new RectF(viewWidth, top, viewWidth * 2, bottom), cornerRadius, cornerRadius, fillPaint);
                    break;
                case 2: // Circle
                    canvas.drawCircle(middleX, getHeight()/2f, viewHeight/2f, fillPaint);
                    break;
            }

            if (text == null || text.length() == 0) {
                if (icon != null) {
                    int top_ = (getHeight() - icon.getHeight()) / 2;
                    canvas.drawBitmap(icon, viewWidth, top_, bitmapPaint);
                }
            } else
                canvas.drawText(
                        text,
                        (getWidth() / 2f) + (getWidth() / 4f) - (textPaint.measureText(text) / 2),
                        (getHeight() / 2f) + textCompensate / 2,
                        textPaint
                );

            //center-out
            if (hasTopConnector) drawDiagonal(this, canvas, dashedLinePaint, middleX, 2, middleX, top);
            // The bottom connector runs from the box bottom to the view bottom with the
            // dashed-line paint, in the same column as the top connector.
            if (hasBottomConnector) drawDiagonal(this, canvas, dashedLinePaint, middleX, bottom, middleX, getHeight());

            //center-in
            if (hasLeftConnector)
                drawDiagonal(this, canvas, dashedLinePaint, viewWidth/2f, getHeight()/2f, viewWidth-1, getHeight()/2f);

            // parent-out
            if (hasUpperStub) drawDiagonal(this, canvas, solidLinePaint, viewWidth/2f, -2, viewWidth /2f, getHeight() / 2f);
            // The lower stub runs from the middle to 2 px past the bottom edge at x = viewWidth/2,
            // and the upper stub starts 2 px above the top. Stubs of stacked rows therefore
            // overlap instead of leaving gaps.
            if (hasLowerStub) drawDiagonal(this, canvas, solidLinePaint, viewWidth/2f, getHeight()/2f, viewWidth/2f, getHeight()+2);

            if (hasTopArrow) drawArrow(canvas, middleX, top, false);
            if (hasBottomArrow) drawArrow(canvas, middleX, getHeight()-2, false);
            // The middle arrow points right at x = viewWidth, where the horizontal left connector
            // ends.
            if (hasMiddleArrow) drawArrow(canvas, viewWidth, getHeight()/2f, true);
            if (hasEndArrow) drawArrow(canvas, viewWidth/2f, getHeight()-2, false);
        } else {
            // Parent figures draw in the left half: the rectangle spans 0 to viewWidth, and the
            // circle is centered at a quarter of the width.
            switch (leftShape) {
                case 1: // Rectangle
                    canvas.drawRoundRect(new RectF(0, top, viewWidth, bottom), cornerRadius, cornerRadius, fillPaint);
                    break;
                case 2: // Circle
                    canvas.drawCircle(getWidth() / 2f - (float)getWidth()/4f, getHeight()/2f, viewHeight/2f, fillPaint);
                    break;
            }
            if (text == null || text.length() == 0) {
                if (icon != null) {
                    int top_ = (getHeight() - icon.getHeight()) / 2;
                    canvas.drawBitmap(icon, 0, top_, bitmapPaint);
                }
            } else
                canvas.drawText(
                        text,
                        (viewWidth - textPaint.measureText(text)) / 2,
                        (getHeight() / 2f) + textCompensate / 2,
                        textPaint
                );

            // Parent connectors run along x = viewWidth/2 with the solid-line paint, from the view
            // top to the box top and from the box bottom to the view bottom.
            if (hasTopConnector)
                drawDiagonal(this, canvas, solidLinePaint, viewWidth /2, 0, viewWidth /2, top);
            if (hasBottomConnector)
                drawDiagonal(this, canvas, solidLinePaint, viewWidth /2, bottom, viewWidth /2, getHeight());

            // Parent figures draw only the top and bottom arrows; the middle and end arrow flags
            // have no effect in this branch.
            if (hasTopArrow) drawArrow(canvas, viewWidth /2, top, false);
            if (hasBottomArrow) drawArrow(canvas, viewWidth /2, getHeight()-2, false);
        }
    }
}
