/*
 * Draws an hours-of-service style dashboard on a Canvas: a large top half-arc with a centred time
 * and label for the driving values, three full progress rings below it for shift, on-duty and
 * duty-cycle values, and up to two extra "SSB" circles that appear only when their value text is
 * non-empty. All displayed state lives in public fields that onDraw reads on every pass, so a
 * change shows on the next draw. The constructor builds every Paint and both repeating animators,
 * then lets XML attributes override colours, widths, cap and start angle. On each draw,
 * applyTimeColor recolours the text paints from a minute value checked against the two thresholds
 * before any text is painted.
 */
package eld.jalvomex.dutycyclessview.circle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalvomex.eld.R;

import unnamed.ArcMath;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom View with no measurement logic of its own; every size and position in onDraw is a
 * fraction of the view's current width or height.
 */
public final class CircleCyclesView extends View {
    public static final int NO_VALUE = 0;
    public final ValueAnimator scaleAnimator;
    public final ValueAnimator pulseAnimator;
    /**
     * Field initialisers like this run after super(context, attrs) returns and before the
     * constructor body, so getResources() is usable here and the text paints built below can copy
     * these colours.
     */
    public int labelColor = getResources().getColor(R.color.label_color);
    public final Paint primaryTextPaint;
    public int progressTextColor = getResources().getColor(R.color.background_stroke_color);
    public final Paint progressTextPaint;
    public int subTextColor = getResources().getColor(R.color.background_stroke_color);
    public final Paint subTextPaint;
    public int timeColor = getResources().getColor(R.color.time_color);
    public final Paint timeTextPaint;
    public int ringValueColor = getResources().getColor(R.color.background_stroke_color);
    public final Paint ringValuePaint;
    public int ringTextColor = getResources().getColor(R.color.background_stroke_color);
    public final Paint ringTextPaint;
    public int redInactiveColor = getResources().getColor(R.color.red_inactive);
    public int yellowColor = getResources().getColor(R.color.yellow);
    public final Paint foregroundLargePaint;
    public final Paint foregroundMiddlePaint;
    public final Paint backgroundLargePaint;
    public final Paint backgroundMiddlePaint;
    public final Paint progressBackgroundPaint;
    public final Paint ssbBackgroundPaint;
    /**
     * Canvas angle in degrees, where 0 points to three o'clock and angles grow clockwise; the
     * default 270 set in the constructor starts each ring's background arc at twelve o'clock.
     */
    public float startAngle;
    /**
     * The four progress values are treated as percentages: a ring sweeps progress * 3.6 degrees
     * and the top arc sweeps progress * 1.8 degrees, so 100 fills each completely.
     */
    public float driveProgress;
    public float onDutyProgress;
    public float shiftProgress;
    public float dutyCycleProgress;
    public String driveLimitLabel;
    public String onDutyLabel;
    public String shiftHoursLabel;
    public String dutyCycleLabel;
    public String ssbTopLabel;
    public String ssbBottomLabel;
    public String driveTimeText;
    public String onDutyTimeText;
    public String shiftTimeText;
    public String dutyCycleTimeText;
    public String ssbTopValue;
    public String ssbBottomValue;
    /**
     * These minute values are read only by applyTimeColor, to pick red, yellow or the default
     * colour for each block of text.
     */
    public long driveLimitMinutes;
    public long onDutyLimitMinutes;
    public long shiftLimitMinutes;
    public long cycleLimitMinutes;
    /**
     * Multipliers on the text sizes of each block; 1.0 keeps the base size.
     */
    public float driveScale;
    public float onDutyScale;
    public float shiftScale;
    public float cycleScale;
    public int warningThresholdMinutes;
    public int cautionThresholdMinutes;
    /**
     * Read only by setPulsing here, where any one of them being true stops the pulse animator from
     * being cancelled.
     */
    public boolean driveExpired;
    public boolean onDutyExpired;
    public boolean shiftExpired;
    public boolean cycleExpired;

    public CircleCyclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The first four paints are stroke-only, anti-aliased and round-capped, in large and
        // middle widths; the large pair draws the top half-arc and the middle pair draws the three
        // rings.
        Paint paint = new Paint();
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        paint.setAntiAlias(true);
        Paint.Cap strokeCap = Paint.Cap.ROUND;
        paint.setStrokeCap(strokeCap);
        paint.setColor(getResources().getColor(R.color.foreground_stroke_color));
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.stroke_width_large));
        this.foregroundLargePaint = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(style);
        paint2.setAntiAlias(true);
        paint2.setStrokeCap(strokeCap);
        paint2.setColor(getResources().getColor(R.color.foreground_stroke_color));
        paint2.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.stroke_width_middle));
        this.foregroundMiddlePaint = paint2;
        Paint paint3 = new Paint();
        paint3.setStyle(style);
        paint3.setAntiAlias(true);
        paint3.setStrokeCap(strokeCap);
        paint3.setColor(getResources().getColor(R.color.background_stroke_color));
        paint3.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.stroke_width_large));
        this.backgroundLargePaint = paint3;
        Paint paint4 = new Paint();
        paint4.setStyle(style);
        paint4.setAntiAlias(true);
        paint4.setStrokeCap(strokeCap);
        paint4.setColor(getResources().getColor(R.color.background_stroke_color));
        paint4.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.stroke_width_middle));
        this.backgroundMiddlePaint = paint4;
        // Text and fill paints use the default fill style; their colours come from the colour
        // fields, which applyTimeColor can override on each draw.
        Paint paint5 = new Paint();
        paint5.setAntiAlias(true);
        paint5.setColor(this.labelColor);
        this.primaryTextPaint = paint5;
        Paint paint6 = new Paint();
        paint6.setAntiAlias(true);
        paint6.setColor(this.progressTextColor);
        this.progressTextPaint = paint6;
        Paint paint7 = new Paint();
        paint7.setAntiAlias(true);
        paint7.setColor(this.subTextColor);
        this.subTextPaint = paint7;
        Paint paint8 = new Paint();
        paint8.setAntiAlias(true);
        paint8.setColor(this.timeColor);
        this.timeTextPaint = paint8;
        Paint paint9 = new Paint();
        paint9.setAntiAlias(true);
        paint9.setColor(this.ringValueColor);
        this.ringValuePaint = paint9;
        Paint paint10 = new Paint();
        paint10.setAntiAlias(true);
        paint10.setColor(this.ringTextColor);
        this.ringTextPaint = paint10;
        Paint paint11 = new Paint();
        paint11.setAntiAlias(true);
        paint11.setColor(getResources().getColor(R.color.background_progress_color));
        this.progressBackgroundPaint = paint11;
        Paint paint12 = new Paint();
        paint12.setAntiAlias(true);
        paint12.setColor(getResources().getColor(R.color.ssb_background));
        this.ssbBackgroundPaint = paint12;

        // Defaults shown until a caller assigns these public fields: every ring is full, and the
        // labels and times below are placeholders.
        this.startAngle = 270.0F;
        this.driveProgress = 100.0F;
        this.onDutyProgress = 100.0F;
        this.shiftProgress = 100.0F;
        this.dutyCycleProgress = 100.0F;

        this.driveLimitLabel = "13hr Driving limit";
        this.onDutyLabel = "On Duty";
        this.shiftHoursLabel = "Shift Hours";
        this.dutyCycleLabel = "Duty Cycle";
        this.ssbTopLabel = "SSB";
        this.ssbBottomLabel = "SSB";

        this.driveTimeText = "13:00";
        this.onDutyTimeText = "14:00";
        this.shiftTimeText = "16:00";
        this.dutyCycleTimeText = "48:53";
        // Empty SSB values mean onDraw skips both SSB circles by default.
        this.ssbTopValue = "";
        this.ssbBottomValue = "";

        this.driveLimitMinutes = 390L;
        this.onDutyLimitMinutes = 420L;
        this.shiftLimitMinutes = 480L;
        this.cycleLimitMinutes = 1470L;

        this.driveScale = 1.0F;
        this.onDutyScale = 1.0F;
        this.shiftScale = 1.0F;
        this.cycleScale = 1.0F;
        // With these defaults applyTimeColor turns text red at 5 minutes or less and yellow from 6
        // to 30 minutes.
        this.warningThresholdMinutes = 5;
        this.cautionThresholdMinutes = 30;

        // Loops forever (a repeat count of -1) through 1.0 → 1.4 → 1.0 → 0.6 → 1.0 over 1.3 s with
        // linear timing; the listeners get the tag 0 to tell this animator apart from the pulse
        // animator, which gets 1.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[]{1.0F, 1.4F, 1.0F, 0.6F, 1.0F});
        scaleAnim.setDuration(1300L);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new AnimationUpdateListener(this, 0));
        scaleAnim.addListener(new AnimationStateListener(this, 0));
        this.scaleAnimator = scaleAnim;
        // Same timing as the scale animator but a narrower swing, 1.2 down to 0.8; setPulsing
        // starts and cancels it.
        ValueAnimator pulseAnim = ValueAnimator.ofFloat(new float[]{1.0F, 1.2F, 1.0F, 0.8F, 1.0F});
        pulseAnim.setDuration(1300L);
        pulseAnim.setInterpolator(new LinearInterpolator());
        pulseAnim.setRepeatCount(-1);
        pulseAnim.addUpdateListener(new AnimationUpdateListener(this, 1));
        pulseAnim.addListener(new AnimationStateListener(this, 1));
        this.pulseAnimator = pulseAnim;

        // Forces this view to render into a software layer instead of a hardware-accelerated one.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, (Paint) null);
        if (attrs != null) {
            // No default style attribute or resource is given, so only values set on the view's
            // XML tag or its style apply; each index is checked with hasValue so absent attributes
            // keep the defaults set above.
            TypedArray attributes = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CircleCyclesView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
            // One attribute colours both background stroke paints, and index 3 below likewise
            // colours both foreground paints, while the widths are set separately per paint.
            if (attributes.hasValue(1)) {
                this.backgroundLargePaint.setColor(attributes.getColor(1, this.getResources().getColor(R.color.background_stroke_color)));
                this.backgroundMiddlePaint.setColor(this.backgroundLargePaint.getColor());
            }

            if (attributes.hasValue(3)) {
                this.foregroundLargePaint.setColor(attributes.getColor(3, this.getResources().getColor(R.color.foreground_stroke_color)));
                this.foregroundMiddlePaint.setColor(this.foregroundLargePaint.getColor());
            }

            if (attributes.hasValue(6)) {
                this.backgroundLargePaint.setStrokeWidth((float)attributes.getDimensionPixelSize(6, this.getResources().getDimensionPixelSize(R.dimen.stroke_width_large)));
            }

            if (attributes.hasValue(7)) {
                this.backgroundMiddlePaint.setStrokeWidth((float)attributes.getDimensionPixelSize(7, this.getResources().getDimensionPixelSize(R.dimen.stroke_width_middle)));
            }

            if (attributes.hasValue(4)) {
                this.ssbBackgroundPaint.setColor(attributes.getColor(4, this.ssbBackgroundPaint.getColor()));
            }

            if (attributes.hasValue(8)) {
                // Index 8 sets the large foreground width.
                this.foregroundLargePaint.setStrokeWidth((float)attributes.getDimensionPixelSize(8, this.getResources().getDimensionPixelSize(R.dimen.stroke_width_large)));
            }

            if (attributes.hasValue(9)) {
                this.foregroundMiddlePaint.setStrokeWidth((float)attributes.getDimensionPixelSize(9, this.getResources().getDimensionPixelSize(R.dimen.stroke_width_middle)));
            }

            // Cap values map 1 to ROUND and 2 to SQUARE; any other value, including 0, gives BUTT.
            // So setting the attribute at all replaces the ROUND cap the constructor gave the
            // foreground paints. The background paints keep ROUND.
            if (attributes.hasValue(2)) {
                int capValue = attributes.getInt(2, 0);
                Paint.Cap capStyle;
                switch (capValue) {
                    case 1:
                        capStyle = Paint.Cap.ROUND;
                        break;
                    case 2:
                        capStyle = Paint.Cap.SQUARE;
                        break;
                    default:
                        capStyle = Paint.Cap.BUTT;
                }

                Paint.Cap cap = capStyle;
                this.foregroundLargePaint.setStrokeCap(cap);
                this.foregroundMiddlePaint.setStrokeCap(cap);
            }

            // Both the field and the paint are updated because onDraw passes the field to
            // applyTimeColor as the default colour; setting only the paint would be undone on the
            // first draw.
            if (attributes.hasValue(12)) {
                this.labelColor = attributes.getColor(12, this.labelColor);
                this.primaryTextPaint.setColor(this.labelColor);
            }

            if (attributes.hasValue(15)) {
                this.timeColor = attributes.getColor(15, this.timeColor);
                this.timeTextPaint.setColor(this.timeColor);
            }

            if (attributes.hasValue(13)) {
                this.progressTextColor = attributes.getColor(13, this.progressTextColor);
                this.progressTextPaint.setColor(this.progressTextColor);
            }

            if (attributes.hasValue(16)) {
                this.ringValueColor = attributes.getColor(16, this.ringValueColor);
                this.ringValuePaint.setColor(this.ringValueColor);
            }

            if (attributes.hasValue(14)) {
                this.subTextColor = attributes.getColor(14, this.subTextColor);
                this.subTextPaint.setColor(this.subTextColor);
            }

            if (attributes.hasValue(17)) {
                this.ringTextColor = attributes.getColor(17, this.ringTextColor);
                this.ringTextPaint.setColor(this.ringTextColor);
            }

            // The warning and caution colours are stored only in fields, since applyTimeColor
            // reads them directly when a threshold is crossed.
            if (attributes.hasValue(11)) {
                this.redInactiveColor = attributes.getColor(11, this.redInactiveColor);
            }

            if (attributes.hasValue(10)) {
                this.yellowColor = attributes.getColor(10, this.yellowColor);
            }

            if (attributes.hasValue(0)) {
                this.progressBackgroundPaint.setColor(attributes.getColor(0, this.progressBackgroundPaint.getColor()));
            }

            if (attributes.hasValue(5)) {
                this.startAngle = attributes.getFloat(5, this.startAngle);
            }

            // TypedArray must be recycled once read; no attribute may be read from it after this.
            attributes.recycle();
        }

        this.invalidate();
    }

    /**
     * Draws one full ring centred at (x, y), where stroke is used as the ring's radius, then its
     * time and label. The ring paints are shared by all three rings, so colour and size are reset
     * here on every call before drawing, so one ring's warning colour never leaks into the next.
     */
    public final void drawProgressRing(Canvas canvas, float progress, long progressMinutes, float stroke, float x, float y, String label, String time, float scale) {
        // The start angle comes from ArcMath with the same 3.6 degrees-per-percent factor as the
        // sweep below.
        float progressAngle = ArcMath.scaledOffset(100, progress, 3.6F, this.startAngle);
        // A filled disc in the progress-background colour sits under the two stroked arcs drawn
        // next.
        canvas.drawCircle(x, y, stroke, this.progressBackgroundPaint);
        RectF rectF = new RectF(x - stroke, y - stroke, x + stroke, stroke + y);
        canvas.drawArc(rectF, this.startAngle, (float)360, false, this.backgroundMiddlePaint);
        rectF = new RectF(x - stroke, y - stroke, x + stroke, stroke + y);
        // Sweep is progress * 3.6 degrees, e.g. progress 50 gives a 180-degree arc over the full
        // 360-degree background track.
        canvas.drawArc(rectF, progressAngle, progress * 3.6F, false, this.foregroundMiddlePaint);
        int defaultTextColor = this.progressTextColor;
        int defaultValueColor = this.ringValueColor;
        // progressMinutes here is the caller's limit-minutes field, so with the default 480 the
        // ring text keeps its default colours.
        this.applyTimeColor(progressMinutes, this.progressTextPaint, this.ringValuePaint, defaultTextColor, defaultValueColor);
        // Text size follows view height, not ring size: with a 500 px tall view and scale 1, the
        // time is 67.5 px and the label 30 px.
        this.ringValuePaint.setTextSize((float)this.getHeight() * 0.135F * scale);
        this.progressTextPaint.setTextSize((float)this.getHeight() * 0.06F * scale);
        // Each string is centred horizontally by moving left half its measured width; the time's
        // baseline is the ring centre.
        canvas.drawText(time, x - this.ringValuePaint.measureText(time) / (float)2, y, this.ringValuePaint);
        // The label baseline is 1.14 times the centre's y, so its gap below the time grows with
        // the ring's distance from the top, e.g. y 335.6 puts the label at about 382.6.
        canvas.drawText(label, x - this.progressTextPaint.measureText(label) / (float)2, 1.14F * y, this.progressTextPaint);
    }

    /**
     * Draws a circle of radius stroke with value text on its centre baseline and the label 0.6
     * radius lower; the caller supplies both text paints, so this method sets no sizes or colours.
     */
    public final void drawLabelCircle(Canvas canvas, float stroke, float x, float y, String label, String time, Paint paint1, Paint paint2) {
        // The slightly larger disc, radius 1.04 times stroke, in the progress-background colour
        // leaves a thin rim around the SSB fill drawn on top of it.
        canvas.drawCircle(x, y, stroke * 1.04F, this.progressBackgroundPaint);
        canvas.drawCircle(x, y, stroke, this.ssbBackgroundPaint);
        canvas.drawText(time, x - paint1.measureText(time) / (float)2, y, paint1);
        canvas.drawText(label, x - paint2.measureText(label) / (float)2, stroke * 0.6F + y, paint2);
    }

    /**
     * Turning pulsing on starts the pulse animator once; while it is already started, repeated
     * calls leave it running as is.
     */
    public final void setPulsing(boolean isActive) {
        ValueAnimator pulse = this.pulseAnimator;
        if (isActive) {
            if (!pulse.isStarted()) {
                pulse.start();
            }
        } else if (!this.shiftExpired && !this.cycleExpired && !this.onDutyExpired && !this.driveExpired) {
            // Cancelled only while none of the state flags is set
            pulse.cancel();
        }

    }

    // Red at or below the warning threshold, yellow at or below the caution threshold, otherwise the given defaults
    public final void applyTimeColor(long timeMinutes, Paint textPaint, Paint valuePaint, int defaultTextColor, int defaultValueColor) {
        // Comparisons are inclusive and checked in order, so 0 or negative minutes are also red,
        // and the warning check wins when both thresholds would match.
        if (timeMinutes <= (long)this.warningThresholdMinutes) {
            textPaint.setColor(this.redInactiveColor);
            valuePaint.setColor(this.redInactiveColor);
        } else if (timeMinutes <= (long)this.cautionThresholdMinutes) {
            textPaint.setColor(this.yellowColor);
            valuePaint.setColor(this.yellowColor);
        } else {
            textPaint.setColor(defaultTextColor);
            valuePaint.setColor(defaultValueColor);
        }

    }

    /**
     * Paints back to front: the top half-arc, the drive time and label, the three rings, then the
     * SSB circles, so the SSB circles overlap anything beneath them.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float height = (float)this.getHeight();
        float width = (float)this.getWidth();
        float circleX = width * 0.5F;
        // Worked layout for a 1000 × 500 view: radius 137, ring centres at y 335.6, diameter 274,
        // gap 66, so the rings sit at x 160, 500 and 840.
        float radius = width * 0.137F;
        float y = height - (float)((double)radius * 1.2);
        float divisor = (float)2;
        float diameter = radius * divisor;
        double gap = (double)width * 0.066;
        // leftStart and rightStart are both the edges of the top half-arc's bounds and the centres
        // of the left and right rings, so the rings line up under the ends of the arc.
        float leftStart = (float)((double)(circleX - diameter) - gap);
        float rightStart = (float)((double)(diameter + circleX) + gap);
        float arcProgress = this.driveProgress;
        long progressMinutes = this.driveLimitMinutes;
        String arcLabel = this.driveLimitLabel;
        String progressText = this.driveTimeText;
        float scale = this.driveScale;
        float labelHeight = 0.0F;
        // With a zero background stroke width, both the track and the foreground arc of the top
        // half-circle are skipped; the text below still draws.
        if (this.backgroundLargePaint.getStrokeWidth() > 0.0F) {
            float progressAngle = ArcMath.scaledOffset(100, arcProgress, 1.8F, 180.0F);
            // Start 180 with sweep 180 traces the upper half of the oval from nine o'clock through
            // twelve to three. Insetting the top edge by the stroke width keeps the thick stroke's
            // upper half inside the view.
            canvas.drawArc(new RectF(leftStart, this.backgroundLargePaint.getStrokeWidth(), rightStart, (float)this.getHeight() * 0.98F), 180.0F, 180.0F, false, this.backgroundLargePaint);
            // The foreground sweep is arcProgress * 1.8, so 100 covers the whole half-arc and 50
            // reaches twelve o'clock.
            canvas.drawArc(new RectF(leftStart, this.backgroundLargePaint.getStrokeWidth(), rightStart, (float)this.getHeight() * 0.98F), progressAngle, arcProgress * 1.8F, false, this.foregroundLargePaint);
        }

        int defaultLabelColor = this.labelColor;
        int defaultTimeColor = this.timeColor;
        // The drive colours are chosen from driveLimitMinutes against the thresholds; the colour
        // fields supply the normal colours when neither threshold is reached.
        this.applyTimeColor(progressMinutes, this.primaryTextPaint, this.timeTextPaint, defaultLabelColor, defaultTimeColor);
        this.timeTextPaint.setTextSize((float)this.getHeight() * 0.135F * scale);
        this.primaryTextPaint.setTextSize((float)this.getHeight() * 0.06F * scale);
        // Time baseline sits at 24.5% of height plus the large stroke width, e.g. 122.5 + 20 =
        // 142.5 for a 500 px view and a 20 px stroke.
        float progressY = (float)this.getHeight() * 0.245F + this.backgroundLargePaint.getStrokeWidth();
        canvas.drawText(progressText, (float)canvas.getWidth() / divisor - this.timeTextPaint.measureText(progressText) / divisor, progressY, this.timeTextPaint);
        float labelX = (float)canvas.getWidth() / divisor - this.primaryTextPaint.measureText(arcLabel) / divisor;
        // The label is placed 1.8 times its own text-bounds height under the time; for a null or
        // empty label the height stays 0.
        if (arcLabel != null && arcLabel.length() != 0) {
            Rect bounds = new Rect();
            this.primaryTextPaint.getTextBounds(arcLabel, 0, arcLabel.length(), bounds);
            labelHeight = (float)bounds.height();
        }

        canvas.drawText(arcLabel, labelX, labelHeight * 1.8F + progressY, this.primaryTextPaint);
        // Centre ring is shift, left is on-duty, right is duty cycle; each call resets the shared
        // ring paints, so their order does not change the colours.
        this.drawProgressRing(canvas, this.shiftProgress, this.shiftLimitMinutes, radius, circleX, y, this.shiftHoursLabel, this.shiftTimeText, this.shiftScale);
        this.drawProgressRing(canvas, this.onDutyProgress, this.onDutyLimitMinutes, radius, leftStart, y, this.onDutyLabel, this.onDutyTimeText, this.onDutyScale);
        this.drawProgressRing(canvas, this.dutyCycleProgress, this.cycleLimitMinutes, radius, rightStart, y, this.dutyCycleLabel, this.dutyCycleTimeText, this.cycleScale);
        // An SSB circle is shown only when its value is non-empty; the label alone never triggers
        // it.
        CharSequence ssbTop = this.ssbTopValue;
        if (ssbTop != null && ssbTop.length() != 0) {
            String ssbTopLabelText = this.ssbTopLabel;
            String ssbTopValueText = this.ssbTopValue;
            // Fresh paints are made on each draw, copying colours from ringTextPaint and
            // subTextPaint, so the SSB text never picks up the ring paints' warning colours or
            // sizes.
            Paint ssbTopTimePaint = new Paint();
            ssbTopTimePaint.setAntiAlias(true);
            ssbTopTimePaint.setColor(this.ringTextPaint.getColor());
            ssbTopTimePaint.setTextSize(0.1F * height);
            Paint ssbTopLabelPaint = new Paint();
            ssbTopLabelPaint.setAntiAlias(true);
            ssbTopLabelPaint.setColor(this.subTextPaint.getColor());
            ssbTopLabelPaint.setTextSize(height * 0.07F);
            // For a 1000 × 500 view this gives a circle of radius 100 centred at (740, 83), with
            // 50 px value text and 35 px label text.
            this.drawLabelCircle(canvas, width * 0.1F, 0.74F * width, 0.166F * height, ssbTopLabelText, ssbTopValueText, ssbTopTimePaint, ssbTopLabelPaint);
        }

        CharSequence ssbBottom = this.ssbBottomValue;
        if (ssbBottom != null && ssbBottom.length() != 0) {
            String ssbBottomLabelText = this.ssbBottomLabel;
            String ssbBottomValueText = this.ssbBottomValue;
            Paint ssbBottomTimePaint = new Paint();
            ssbBottomTimePaint.setAntiAlias(true);
            ssbBottomTimePaint.setColor(this.ringTextPaint.getColor());
            ssbBottomTimePaint.setTextSize(0.075F * height);
            Paint ssbBottomLabelPaint = new Paint();
            ssbBottomLabelPaint.setAntiAlias(true);
            ssbBottomLabelPaint.setColor(this.subTextPaint.getColor());
            ssbBottomLabelPaint.setTextSize(height * 0.05F);
            // The lower SSB circle is smaller: radius 70 centred at (635, 267.5) for a 1000 × 500
            // view, with 37.5 px and 25 px text.
            this.drawLabelCircle(canvas, width * 0.07F, width * 0.635F, height * 0.535F, ssbBottomLabelText, ssbBottomValueText, ssbBottomTimePaint, ssbBottomLabelPaint);
        }

    }
}
