/*
 * Custom view that draws a duty-status wheel: four pale quarters for driving, on duty, off duty
 * and sleeper, a hub with the current short label and time, and an outer ring segment for the yard
 * move and personal use figures. currentFigure drives everything. animateToFigure sets it along
 * with the highlight colour, target angle and scale, and starts a ValueAnimator whose update and
 * end listeners are built around this view; onDraw reads the same fields. onTouchEvent turns an
 * ACTION_UP position into a quarter or ring segment and reports a status code to the listener
 * given to setViewCallBackListener. setSpinning blocks taps and, when animating, draws a sweep
 * around the hub.
 */
package eld.jalvomex.dutystatusview.circle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

import unnamed.AnimatorEndListener;
import unnamed.CircleAnimatorUpdateListener;
import unnamed.DutyStatusView;
import unnamed.FigureCallback;
import unnamed.FigureTransition;
import unnamed.StatusSelectionListener;
import unnamed.ViewCallBackListener;

public class CircleStatusView extends DutyStatusView {
    public static final int STATE_NONE = 0;
    public final Paint activePaint;
    public final Paint driving;
    public final Paint inactivePaint;
    public final Paint onDuty;
    public final Paint offDuty;
    public final Paint sleeper;
    public final Paint yard;
    public final Paint middle;
    public final Paint small;
    public final Paint large;
    /**
     * Scale of the outer ring segment's oval relative to the radius: 0.98 reaches into the ring
     * for figures 5 and 6, while 0.7 keeps it within the quarters.
     */
    public float outerScale = 0.7f;
    /**
     * Scale of the four quarters' oval; onDraw also sizes the yard arc from it.
     */
    public float innerScale = 0.7f;
    public ViewCallBackListener callBackListener;
    /**
     * Figure shown: 0 draws nothing, 1 to 4 highlight a quarter, 5 and 6 the outer ring, and 10
     * the bare wheel with no highlight.
     */
    public int currentFigure;
    public float targetAngle;
    /**
     * startAngle is where onDraw begins every 90-degree highlight sweep; this class reads it but
     * never assigns it. targetSize is the scale the last animateToFigure asked for, and the start
     * value of the next scale animation.
     */
    public float startAngle, targetSize;
    /**
     * Start angle of the spinner's 45-degree sweep; -1 means no sweep is drawn.
     */
    public float pointerAngle = -1;

    public ValueAnimator transitionAnimator, spinAnimator, blinkAnimator;
    /**
     * When true, a tap animates the view to the tapped figure itself; when false, the owner must
     * call setDrawFigure or updateFigures to show it.
     */
    public boolean drawOnTap = false;
    public boolean allowYM = false;
    public boolean allowPC = false;
    public boolean hideText = false;
    public boolean drawOuterCircleInactive = false;
    public boolean isShortSize = false;

    /**
     * Text drawn under the short status label in the hub; nothing is drawn when it is empty.
     */
    public String time;
    public int drivingColor, onColor, offColor, sbColor, yardColor, parkingBrakeColor;
    public String drivingShortLabel, onDutyShortLabel, offDutyShortLabel, sleeperShortLabel, sleeperLabel, drivingLabel, onDutyLabel, offDutyLabel, yardMoveLabel, personalConveyanceLabel, yardMoveShortLabel, personalConveyanceShortLabel, clearLabel;
    public final Paint idle;
    public final Paint dsb;



    /**
     * Text paints are built first so that attributes can override their sizes, and the quarter
     * paints last so that they pick up any colours the attributes override.
     */
    public CircleStatusView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        this.time = "7 min";

        small = new Paint();
        small.setAntiAlias(true);
        small.setColor(getResources().getColor(android.R.color.white));
        small.setTextSize(getResources().getDimensionPixelSize(com.jalvomex.eld.R.dimen.text_small_size));

        middle = new Paint();
        middle.setAntiAlias(true);
        // The quarters' and the outer ring's words stand on pale (alpha 100) quarters and the grey ring: dark text reads there.
        middle.setColor(getResources().getColor(com.jalvomex.eld.R.color.status_wheel_words));
        middle.setTextSize(getResources().getDimensionPixelSize(com.jalvomex.eld.R.dimen.text_middle_size));
        middle.setTypeface(Typeface.DEFAULT_BOLD);

        large = new Paint();
        large.setAntiAlias(true);
        large.setColor(getResources().getColor(android.R.color.white));
        large.setTextSize(getResources().getDimensionPixelSize(com.jalvomex.eld.R.dimen.text_large_size));
        large.setTypeface(Typeface.DEFAULT_BOLD);

        drivingColor = getResources().getColor(com.jalvomex.eld.R.color.status_d);
        onColor = getResources().getColor(com.jalvomex.eld.R.color.status_on);
        offColor = getResources().getColor(com.jalvomex.eld.R.color.status_off);
        sbColor = getResources().getColor(com.jalvomex.eld.R.color.status_sb);
        yardColor = getResources().getColor(com.jalvomex.eld.R.color.status_cl_y);
        parkingBrakeColor = getResources().getColor(com.jalvomex.eld.R.color.status_cl_p);

        idle = new Paint();
        idle.setAntiAlias(true);
        idle.setColor(getResources().getColor(android.R.color.white));

        dsb = new Paint();
        dsb.setAntiAlias(true);
        dsb.setColor(getResources().getColor(com.jalvomex.eld.R.color.status_sb));

        // Without an attribute set every label stays null, and onDraw skips each null label
        // through TextUtils.isEmpty.
        if (attributeSet != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attributeSet,
                    com.jalvomex.eld.R.styleable.CircleStatusView,
                    0, 0);

            // Styleable indices are positions in R.styleable.CircleStatusView; reordering
            // that array silently rebinds every attribute read here.
            if (a.hasValue(2)) {
                drawOnTap = a.getBoolean(2, false);
            }

            if (a.hasValue(1)) {
                allowYM = a.getBoolean(1, false);
            }

            if (a.hasValue(0)) {
                allowPC = a.getBoolean(0, false);
            }

            if (a.hasValue(17)) {
                isShortSize = a.getBoolean(17, false);
            }

            if (a.hasValue(26)) {
                large.setTextSize(a.getDimensionPixelSize(26, getResources().getDimensionPixelSize(com.jalvomex.eld.R.dimen.text_large_size)));
            }

            if (a.hasValue(31)) {
                middle.setTextSize(a.getDimensionPixelSize(31, getResources().getDimensionPixelSize(com.jalvomex.eld.R.dimen.text_middle_size)));
            }

            if (a.hasValue(37)) {
                small.setTextSize(a.getDimensionPixelSize(37, getResources().getDimensionPixelSize(com.jalvomex.eld.R.dimen.text_small_size)));
            }

            // ---------------------------------------------------- update colors
            if (a.hasValue(13)) {
                this.drivingColor = a.getColor(13, this.drivingColor);
            }

            if (a.hasValue(12)) {
                this.onColor = a.getColor(12, this.onColor);
            }

            if (a.hasValue(5)) {
                this.offColor = a.getColor(5, this.offColor);
            }

            if (a.hasValue(10)) {
                this.sbColor = a.getColor(10, this.sbColor);
            }

            if (a.hasValue(9)) {
                this.yardColor = a.getColor(9, this.yardColor);
            }

            if (a.hasValue(8)) {
                this.parkingBrakeColor = a.getColor(8, this.parkingBrakeColor);
            }
            // ----------------------------------------------------------------- end update colors


            // ---------------------------------------------------------------- default labels
            if (a.hasValue(38)) {
                this.drivingShortLabel = a.getString(38);
            }

            if (a.hasValue(32)) {
                this.onDutyShortLabel = a.getString(32);
            }

            if (a.hasValue(20)) {
                this.offDutyShortLabel = a.getString(20);
            }

            if (a.hasValue(27)) {
                this.sleeperShortLabel = a.getString(27);
            }
            // ----------------------------------------------------------------- end default labels


            // ------------------------------------------------------------------ outer circle labels
            if (a.hasValue(39)) {
                this.drivingLabel = a.getString(39);
            }

            if (a.hasValue(22)) {
                this.offDutyLabel = a.getString(22);
            }

            if (a.hasValue(34)) {
                this.onDutyLabel = a.getString(34);
            }

            if (a.hasValue(28)) {
                this.sleeperLabel = a.getString(28);
            }

            if (a.hasValue(23)) {
                this.personalConveyanceLabel = a.getString(23);
            }

            if (a.hasValue(35)) {
                this.yardMoveLabel = a.getString(35);
            }

            if (a.hasValue(33)) {
                this.yardMoveShortLabel = a.getString(33);
            }

            if (a.hasValue(21)) {
                this.personalConveyanceShortLabel = a.getString(21);
            }

            if (a.hasValue(24)) {
                this.clearLabel = a.getString(24);
            }

            // paint color
            if (a.hasValue(6)) {
                this.idle.setColor(a.getColor(6, getResources().getColor(android.R.color.white)));
            }

            if (a.hasValue(11)) {
                this.dsb.setColor(a.getColor(11, getResources().getColor(com.jalvomex.eld.R.color.status_sb)));
            }
            // ------------------------------------------------------------ end outer circle labels
            a.recycle();
        }

        inactivePaint = new Paint();
        inactivePaint.setColor(getResources().getColor(com.jalvomex.eld.R.color.inactive));
        inactivePaint.setAntiAlias(true);

        activePaint = new Paint();
        activePaint.setAntiAlias(true);

        driving = new Paint();
        driving.setColor(drivingColor);
        driving.setAntiAlias(true);
        // setAlpha comes after setColor because setColor also replaces the alpha; swapping them
        // would draw the quarters fully opaque.
        driving.setAlpha(100);

        onDuty = new Paint();
        onDuty.setColor(onColor);
        onDuty.setAntiAlias(true);
        onDuty.setAlpha(100);

        offDuty = new Paint();
        offDuty.setColor(offColor);
        offDuty.setAntiAlias(true);
        offDuty.setAlpha(100);

        sleeper = new Paint();
        sleeper.setColor(sbColor);
        sleeper.setAntiAlias(true);
        sleeper.setAlpha(100);

        // No alpha here, so the yard arc is drawn solid; animateToFigure recolours it with
        // yardColor for figures 2 and 5 or parkingBrakeColor for 3 and 6.
        yard = new Paint();
        yard.setColor(parkingBrakeColor);
        yard.setAntiAlias(true);


        // currentFigure starts at 0, so this first call is not skipped. targetSize starts at 0 and
        // figure 10 keeps innerScale 0.7, so the call animates the scale from 0 to 0.7.
        setDrawFigure(10);
    }

    /**
     * Height of the text's tight bounds; callers add half of it to a centre y so that the glyphs
     * sit roughly centred on that y.
     */
    public static float measureTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * Records the new figure at once, so onDraw and onTouchEvent use it during the animation; the
     * switch then picks the highlight colour, the angle of its quarter and the start and end
     * scales. Canvas angles run clockwise from three o'clock: 225 is the top quarter (driving),
     * 315 the right (on duty, yard move), 45 the bottom (off duty, personal use) and 135 the left
     * (sleeper).
     */
    public final void animateToFigure(final int figure, final FigureCallback doOnSetFigure) {
        final int previousFigure = this.currentFigure;
        // A repeat request returns here without calling doOnSetFigure.
        if (previousFigure == figure) {
            return;
        }

        this.currentFigure = figure;

        final float init = this.targetAngle;
        float new_angle = this.startAngle;
        float scaleInit = this.outerScale;
        float scaleFinish = this.innerScale;
        final float targetInit = this.targetSize;

        drawOuterCircleInactive = false;

        // Figures 0 and 10 only recolour the highlight and keep the current angle and scales.
        switch (figure) {
            case STATE_NONE:
            case 10: {
                activePaint.setColor(drivingColor);
                break;
            }

            case 1: {
                activePaint.setColor(drivingColor);
                hideText = true;
                new_angle = 225;
                scaleInit = 0.7f;
                scaleFinish = 0.7f;
                break;
            }

            case 2: {
                scaleInit = 0.98f;
                activePaint.setColor(onColor);
                yard.setColor(yardColor);

                // Coming from yard move (5), the ring segment keeps its scale and the ring under
                // it is drawn grey. From any other figure the segment is pulled back to 0.7 and
                // text is hidden.
                if (previousFigure != 2 && previousFigure != 5) {
                    this.outerScale = 0.7f;
                    this.hideText = true;
                }

                if (previousFigure == 5) {
                    drawOuterCircleInactive = true;
                }

                scaleFinish = 0.7f;
                new_angle = 315f;
                break;
            }

            case 3:
                scaleInit = 0.98f;
                activePaint.setColor(offColor);
                yard.setColor(parkingBrakeColor);

                if (previousFigure != 3 && previousFigure != 6) {
                    this.outerScale = 0.7f;
                    this.hideText = true;
                }

                if (previousFigure == 6) {
                    drawOuterCircleInactive = true;
                }

                scaleFinish = 0.7f;
                new_angle = 45f;
                break;

            case 4: {
                activePaint.setColor(sbColor);

                hideText = true;
                new_angle = 135f;
                scaleInit = 0.7f;
                scaleFinish = 0.7f;
                break;
            }

            // Figures 5 and 6 push the segment out to 0.98 and shrink the quarters' target scale
            // to 0.25; their text shows unless the previous figure was 0.
            case 5:
                scaleInit = 0.98f;
                activePaint.setColor(onColor);
                yard.setColor(yardColor);

                if (previousFigure == 0) {
                    this.hideText = true;
                } else {
                    this.hideText = false;
                }

                this.outerScale = 0.98f;
                new_angle = 315;
                scaleFinish = 0.25f;
                break;

            case 6:
                activePaint.setColor(offColor);
                yard.setColor(parkingBrakeColor);
                if (previousFigure == 0) {
                    this.hideText = true;
                } else {
                    this.hideText = false;
                }

                scaleInit = 0.98f;
                this.outerScale = 0.98f;
                scaleFinish = 0.25f;
                new_angle = 45f;
                break;
        }

        this.targetAngle = new_angle;
        this.targetSize = scaleFinish;

        // the rotation runs after the scale animation ends, or at once when the scale does not change
        FigureTransition transition = new FigureTransition(this, init, new_angle, scaleInit, doOnSetFigure);
        // The scale animates only if it changes. Going from 2 to 5 runs from 0.7 to 0.25 over 700
        // ms with overshoot, and transition goes to the end listener. Going from 1 to 4 keeps 0.7
        // and runs transition at once.
        if (targetInit != scaleFinish) {
            if (transitionAnimator != null) transitionAnimator.cancel();
            transitionAnimator = ValueAnimator.ofFloat(targetInit, scaleFinish);
            transitionAnimator.setDuration(700);
            transitionAnimator.setInterpolator(new OvershootInterpolator());
            transitionAnimator.addUpdateListener(new CircleAnimatorUpdateListener(this, 1));
            transitionAnimator.addListener(new AnimatorEndListener(0, (Object) this, (Object) transition));
            transitionAnimator.start();
            return;
        }
        // Removing the earlier animator's listeners stops its end from running an older transition
        // after this one.
        if (transitionAnimator != null) transitionAnimator.removeAllListeners();
        transition.run();
    }

    /**
     * isBusy sets inSpin, which onTouchEvent checks to ignore taps. Busy with animation starts the
     * spinner. Busy without it, or not busy, cancels the spinner and sets pointerAngle to -1 so
     * onDraw draws the idle hub, though taps stay blocked while busy.
     */
    public final void setSpinning(boolean isBusy, boolean allowAnimating) {
        this.inSpin = isBusy;
        if (this.inSpin == true) {
            if (allowAnimating) {
                // A new endless 0 to 360 animator replaces any previous one on every busy call.
                if (spinAnimator != null) spinAnimator.cancel();
                spinAnimator = ValueAnimator.ofFloat(0, 360);
                spinAnimator.setDuration(3500);
                spinAnimator.setInterpolator(new LinearInterpolator());
                spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
                spinAnimator.addUpdateListener(new CircleAnimatorUpdateListener(this, 0));

                spinAnimator.start();

            } else {
                if (spinAnimator != null) spinAnimator.cancel();
                this.pointerAngle = -1;
                invalidate();
            }

        } else {
            if (spinAnimator != null) spinAnimator.cancel();
            this.pointerAngle = -1;
            invalidate();
        }
    }

    @Override
    public void setDrawFigure(int i) {
        animateToFigure(i, null);
    }

    /**
     * Shows the figure of the status an event sets, with the numbering animateToFigure uses: a duty
     * status (type 1) of code 3 driving is 1, code 4 on duty 2, code 1 off duty 3 and code 2 sleeper
     * 4; a special driving category (type 3) of code 2 yard move is 5 and code 1 personal use 6. Any
     * other event leaves the figure shown.
     */
    public final void updateFigures(int eventType, int eventCode) {
        int figure = STATE_NONE;
        if (eventType == 1) {
            switch (eventCode) {
                case 3: figure = 1; break;
                case 4: figure = 2; break;
                case 1: figure = 3; break;
                case 2: figure = 4; break;
            }
        } else if (eventType == 3) {
            if (eventCode == 2) {
                figure = 5;
            } else if (eventCode == 1) {
                figure = 6;
            }
        }
        if (figure != STATE_NONE) {
            setDrawFigure(figure);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Figure 0 leaves the view empty.
        if (currentFigure == STATE_NONE) {
            return;
        }

        final float h = canvas.getHeight();
        final float w = canvas.getWidth();


        // The radius is half the shorter side, and the centre sits at 38% of the height, or at
        // half for the short size. A 400 by 600 canvas gives radius 200 and centre (200, 228);
        // onTouchEvent takes the same numbers from the view's size.
        float radius = w > h ? (h) * 0.5f : (w) * 0.5f;
        float cx = canvas.getWidth() * 0.5f;
        float cy = canvas.getHeight() * (isShortSize ? 0.50f : 0.38f);

        // bg follows outerScale for the ring segment, while rectF keeps the highlighted quarter at
        // 0.7 of the radius.
        final float top = cy - radius * outerScale;
        final float left = cx - radius * outerScale;
        final float right = cx + radius * outerScale;
        final float bottom = cy + radius * outerScale;

        final RectF bg = new RectF(left, top, right, bottom);

        final RectF rectF = new RectF(cx - radius * 0.7f, cy - radius * 0.7f, cx + radius * 0.7f, cy + radius * 0.7f);


        // The grey disc behind the quarters marks the ring area as inactive under yard move and
        // personal use, or when leaving them for 2 or 3.
        if (currentFigure == 6 || currentFigure == 5 || this.drawOuterCircleInactive) {
            canvas.drawCircle(cx, cy, radius * 0.7f, inactivePaint);
        }


        // The four pale quarters are drawn for every figure, each a 90-degree wedge at innerScale:
        // top, right, bottom, then left.
        canvas.drawArc(new RectF(cx - radius * this.innerScale,
                        cy - radius * this.innerScale, cx + radius * this.innerScale,
                        cy + radius * this.innerScale),
                225,
                90,
                true,
                this.driving);


        canvas.drawArc(new RectF(cx - radius * this.innerScale,
                        cy - radius * this.innerScale, cx + radius * this.innerScale ,
                        cy + radius * this.innerScale ),

                315,
                90,
                true,
                this.onDuty);


        canvas.drawArc(new RectF(cx - radius * this.innerScale,
                        cy - radius * this.innerScale, cx + radius * this.innerScale ,
                        cy + radius * this.innerScale ),
                45,
                90,
                true,
                this.offDuty);


        canvas.drawArc(new RectF(cx - radius * this.innerScale,
                        cy - radius * this.innerScale, cx + radius * this.innerScale ,
                        cy + radius * this.innerScale ),
                135,
                90,
                true,
                this.sleeper);


        // Grey hub, under the idle and active circles drawn later.
        canvas.drawCircle(cx, cy, radius * 0.275f, inactivePaint);

        // With yard move or personal use allowed, figures 2 and 3 show their ring segment grey as
        // an option; figures 5 and 6 fill it with the highlight colour.
        if (((currentFigure == 2 && allowYM)
                || (currentFigure == 3 && allowPC)
                || currentFigure == 5
                || currentFigure == 6)) {

            if (currentFigure == 5 || currentFigure == 6) {
                canvas.drawArc(bg, startAngle, 90f, true, activePaint);
            } else if (currentFigure == 2 || currentFigure == 3) {
                canvas.drawArc(bg, startAngle, 90f, true, inactivePaint);
            }
        }

        // The quarter labels and highlighted quarter are drawn only outside figures 5 and 6, and
        // figure 10 draws the labels with no highlight. Positions are multiples of cx and cy: with
        // cy 228 the driving label sits at y 86.6 plus half its height.
        if (currentFigure != 5 && currentFigure != 6) {
            if (currentFigure != 10) {
                canvas.drawArc(rectF, startAngle, 90, true, this.activePaint);
            }

            if (!TextUtils.isEmpty(drivingLabel)) {
                canvas.drawText(drivingLabel, cx - middle.measureText(drivingLabel) / 2f, cy * (isShortSize ? 0.5f : 0.38f) + measureTextHeight(middle, drivingLabel) / 2f, middle);
            }

            if (!TextUtils.isEmpty(onDutyLabel)) {
                canvas.drawText(onDutyLabel, cx * 1.48f - middle.measureText(onDutyLabel) / 2f, cy + measureTextHeight(middle, onDutyLabel) / 2f, middle);
            }

            if (!TextUtils.isEmpty(offDutyLabel)) {
                canvas.drawText(offDutyLabel, cx - middle.measureText(offDutyLabel) / 2f, cy * (isShortSize ? 1.50f : 1.62f) + measureTextHeight(middle, offDutyLabel) / 2f, this.middle);
            }

            if (!TextUtils.isEmpty(sleeperLabel)) {
                canvas.drawText(sleeperLabel, cx * 0.52f - middle.measureText(sleeperLabel) / 2f, cy + measureTextHeight(middle, sleeperLabel) / 2f, this.middle);
            }

        }


        if ((currentFigure == 2 && allowYM) || (currentFigure == 3 && allowPC)
                || currentFigure == 5 || currentFigure == 6) {
            // The yard arc grows as the quarters shrink. With innerScale 0.7 its radius is 0.25 of
            // the radius, the hub's size; with innerScale 0.25 it is 0.25 + 0.45 = 0.7, the full
            // quarter.
            float value = radius * 0.25f + (radius * 0.7f - innerScale * radius);
            final RectF empty = new RectF(cx - value, cy - value, cx + value, cy + value);
            canvas.drawArc(empty, startAngle, 90f, true, yard);


            // The clear label takes the place of the on duty or off duty label, which the block
            // above skips for figures 5 and 6.
            if (currentFigure == 5 && !TextUtils.isEmpty(clearLabel) && !hideText) {
                canvas.drawText(clearLabel, cx * 1.48f - middle.measureText(clearLabel) / 2f, cy + measureTextHeight(middle, clearLabel) / 2f, middle);

            } else if (currentFigure == 6 && !TextUtils.isEmpty(clearLabel) && !hideText) {
                canvas.drawText(clearLabel, cx - middle.measureText(clearLabel) / 2f, cy * (isShortSize ? 1.50f : 1.62f) + measureTextHeight(middle, clearLabel) / 2f, this.middle);
            }
        }

        // The yard move label sits further out than the on duty label (1.82 against 1.48 of cx),
        // over the ring.
        if (currentFigure == 2 && allowYM || currentFigure == 5) {
            if (!TextUtils.isEmpty(yardMoveLabel) && !hideText) {
                canvas.drawText(yardMoveLabel, cx * 1.82f - middle.measureText(yardMoveLabel) / 2f, cy + measureTextHeight(middle, yardMoveLabel) / 2f, this.middle);
            }
        }

        if (currentFigure == 3 && allowPC || currentFigure == 6) {
            if (!TextUtils.isEmpty(personalConveyanceLabel) && !hideText) {
                canvas.drawText(personalConveyanceLabel, cx - middle.measureText(personalConveyanceLabel) / 2f, cy * (!isShortSize ? 2.08f : 1.82f) + measureTextHeight(middle, personalConveyanceLabel) / 2f, this.middle);
            }
        }


        // While the spinner runs, grey covers the wheel and ring, and a disc in the large text
        // paint goes behind a 45-degree sweep of 0.3 of the radius. The 0.25 hub drawn next leaves
        // only a band of the sweep visible: with radius 200, from 50 to 60 pixels.
        if (inSpin && pointerAngle > -1) {
            canvas.drawCircle(cx, cy, radius * 0.7f, inactivePaint);
            canvas.drawCircle(cx, cy, radius * 0.7f, inactivePaint);
            canvas.drawArc(bg, startAngle, 90f, true, inactivePaint);
            canvas.drawArc(bg, startAngle, 90f, true, inactivePaint);
            float ringW = radius * 0.3f;
            canvas.drawCircle(cx, cy, ringW, large);
            final RectF sweepRect = new RectF(cx - ringW, cy - ringW, cx + ringW, cy + ringW);
            canvas.drawArc(sweepRect, pointerAngle, 45f, true, dsb);

        } else {
            // 0.25025 is just over the hub's 0.25, leaving a thin rim in the idle colour around
            // it.
            canvas.drawCircle(cx, cy, radius * 0.25025f, idle);
        }


        float r = radius * 0.25f;
        canvas.drawCircle(cx, cy, r, activePaint);

        // Figure 10 has no status, so the hub shows no text.
        if (currentFigure != 10) {
            String status = null;
            switch (currentFigure) {
                case 1:
                    status = drivingShortLabel;
                    break;

                case 2:
                    status = onDutyShortLabel;
                    break;

                case 3:
                    status = this.offDutyShortLabel;
                    break;

                case 4:
                    status = sleeperShortLabel;
                    break;

                case 5:
                    status = yardMoveShortLabel;
                    break;

                case 6:
                    status = personalConveyanceShortLabel;
                    break;
            }

            if (!TextUtils.isEmpty(status)) {
                canvas.drawText(status, cx - large.measureText(status) / 2f, cy, large);
            }

            // The time sits half a hub radius below the centre, under the status label drawn on
            // the centre line.
            if (!TextUtils.isEmpty(time)) {
                canvas.drawText(time, cx - small.measureText(time) / 2f, cy + r / 2f, small);
            }
        }
    }


    /**
     * Every path returns true, so the view consumes every touch event; only an ACTION_UP outside a
     * spin selects anything. A listener that is set must implement StatusSelectionListener, or the
     * cast throws.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP && !inSpin) {
            float x = event.getX();
            float y = event.getY();

            final float centerX = getWidth() * 0.5f;
            final float centerY = getHeight() * (isShortSize ? 0.5f : 0.38f);

            double distance = Math.sqrt((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY));


            // Azimuth is the angle between the tap vector and the upward vector (0, -centerY), in
            // degrees clockwise from twelve o'clock: the right half takes acos directly and the
            // left half 360 minus it. A tap straight to the right gives a dot product of 0, so
            // acos gives 90 and azimuth is 90.
            double vA_x = x - centerX;
            double vA_y = y - centerY;

            float vB_x = 0;
            double vB_y = -centerY;


            // A tap exactly on the centre gives 0/0 and NaN, which fails every range test and
            // lands in the last else branch, but the distance check rules that out first.
            // The vectors are doubles so that a tap straight above or below gives exactly 1 or -1,
            // not a float rounded past them (NaN, which would pick Driving for Off duty).
            double azimuth = x >= centerX
                    ? Math.toDegrees(Math.acos((vB_x * vA_x + vB_y * vA_y) / (Math.sqrt(vB_y * vB_y) * Math.sqrt((vA_x * vA_x + vA_y * vA_y)))))
                    : 360d - Math.toDegrees(Math.acos((vB_x * vA_x + vB_y * vA_y) / (Math.sqrt(vB_y * vB_y) * Math.sqrt((vA_x * vA_x + vA_y * vA_y)))));

            float radius = getWidth() > getHeight() ? getHeight() * 0.5f : getWidth() * 0.5f;

            // Between the hub and the quarters' edge: 45 to 135 is the right quarter, 135 to 225
            // the bottom and 225 to 315 the left. Everything else, exact boundaries included,
            // counts as the top.
            if (distance > radius * 0.25f && distance < radius * 0.7f) {
                if (!inSpin) {
                    if (azimuth > 45 && azimuth < 135) {
                        if (currentFigure != 6) {
                            // During yard move the on duty quarter sends 7 instead of 2; during
                            // personal use it does nothing.
                            int send = currentFigure == 5 ? 7 : 2;
                            if (drawOnTap) {
                                setDrawFigure(2);
                            }

                            // With no listener, the code falls through to the final return true.
                            if (callBackListener != null) {
                                ((StatusSelectionListener) callBackListener).onStatusSelected(send);
                                return true;
                            }
                        }

                    } else if (azimuth > 135 && azimuth < 225) {
                        if (currentFigure != 5) {
                            // During personal use the off duty quarter sends 10 instead of 3;
                            // during yard move it does nothing.
                            int send = currentFigure == 6 ? 10 : 3;
                            if (drawOnTap) {
                                setDrawFigure(3);
                            }

                            if (callBackListener != null) {
                                ((StatusSelectionListener) callBackListener).onStatusSelected(send);
                                return true;
                            }
                        }

                    } else if (azimuth > 225 && azimuth < 315) {

                        // Sleeper sends 4 and driving sends 1, both only outside figures 5 and 6.
                        if (currentFigure != 5 && currentFigure != 6) {
                            if (drawOnTap) {
                                setDrawFigure(4);
                            }

                            if (callBackListener != null) {
                                ((StatusSelectionListener) callBackListener).onStatusSelected(4);
                                return true;
                            }
                        }

                    } else {
                        if (currentFigure != 5 && currentFigure != 6) {
                            if (drawOnTap) {
                                setDrawFigure(1);
                            }

                            if (callBackListener != null) {
                                ((StatusSelectionListener) callBackListener).onStatusSelected(1);
                                return true;
                            }
                        }
                    }
                }

            } else if (distance > radius * 0.7f && distance < radius * 0.98f) {
                // The outer ring, between 0.7 and 0.98 of the radius, offers yard move on the
                // right and personal use at the bottom, only when allowed and not already in 5 or
                // 6.
                if (!inSpin) {
                    if (azimuth > 45 && azimuth < 135 && allowYM) {
                        if (currentFigure != 5 && currentFigure != 6) {
                            if (drawOnTap) {
                                setDrawFigure(5);
                            }

                            if (callBackListener != null) {
                                ((StatusSelectionListener) callBackListener).onStatusSelected(5);
                                return true;
                            }
                        }

                    } else if (azimuth > 135 && azimuth < 225 && allowPC) {
                        if (currentFigure != 5 && currentFigure != 6) {
                            if (drawOnTap) {
                                setDrawFigure(6);
                            }

                            // Personal use reports 9, not its figure number 6.
                            if (callBackListener != null) {
                                ((StatusSelectionListener) callBackListener).onStatusSelected(9);
                            }
                        }
                    }
                }
            }



        }
        return true;
    }

    @Override
    public void setViewCallBackListener(ViewCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * No invalidate here, so the change shows on the next draw; onTouchEvent uses it at once.
     */
    @Override
    public void setAllowUseYardMoveStatus(boolean yardMove) {
        this.allowYM = yardMove;
    }

    @Override
    public void setAllowUsePCStatus(boolean parkingBrake) {
        this.allowPC = parkingBrake;
    }

}
