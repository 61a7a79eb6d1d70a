/*
 * Moves a point from (endX, endY) to (targetX, targetY) over the progress range startX..startY,
 * either along a straight segment or along a quarter ellipse, at constant speed along the path.
 * The constructor picks the shape and direction. For the ellipse it also builds a 101-entry table
 * that turns a fraction of arc length into a fraction of the quarter-turn angle. setProgress must
 * run first: it stores the sine and cosine of the resulting angle, which computeDx and computeDy
 * then read to give velocity components along the curve.
 */
package unnamed;

import java.util.Arrays;

public final class ArcProgressInterpolator {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float targetX;
    public final float targetY;
    /**
     * +1 or -1; -1 means progress is counted down from startY and the ellipse centre moves to the
     * opposite corner.
     */
    public final float direction;
    /**
     * Holds 1 / (startY - startX); equal bounds make it infinite.
     */
    public final float inverseRange;
    /**
     * Inverse arc-length table: entry k is the fraction of a quarter turn reached after k percent
     * of the arc length.
     */
    public final float[] arcLengthTable;
    public final float deltaX;
    public final float deltaY;
    /**
     * Path length per unit of progress (totalLength * inverseRange), the speed that computeDx and
     * computeDy scale the tangent to.
     */
    public final float lengthScale;
    /**
     * Ellipse centre for a curve; on a straight segment originX and originY instead hold the x and
     * y distance per unit of progress.
     */
    public final float originX;
    public final float originY;
    public final boolean isLinear;
    public final float totalLength;
    public          float cosValue;
    public          float sinValue;

    public ArcProgressInterpolator(int mode, float startX, float startY, float endX, float endY, float targetX, float targetY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.targetX = targetX;
        this.targetY = targetY;
        float deltaX = targetX - endX;
        float deltaY = targetY - endY;
        boolean reversed = false;
        // Mode 1 always reverses; mode 4 reverses only when deltaY is positive, mode 5 only when
        // it is negative; all other modes keep direction +1.
        if (mode == 1 || (mode == 4 ? deltaY > 0.0f : mode == 5 && deltaY < 0.0f)) {
            reversed = true;
        }
        this.direction = reversed ? -1.0f : 1.0f;
        this.inverseRange = 1 / (startY - startX);
        this.arcLengthTable = new float[101];
        boolean hasZeroDimension = false;
        boolean linearFlag = mode == 3;
        if (!linearFlag) {
            // Arcs whose width or height is under 0.001 fall back to a straight segment, as mode 3
            // always does.
            if (Math.abs(deltaX) < 0.001f || Math.abs(deltaY) < 0.001f) {
                hasZeroDimension = true;
            }
            linearFlag = hasZeroDimension;
        }
        if (linearFlag) {
            float length = (float) Math.hypot(deltaY, deltaX);
            this.totalLength = length;
            this.lengthScale = this.inverseRange * length;
            this.originX = this.inverseRange * deltaX;
            this.originY = this.inverseRange * deltaY;
            // NaN marks the ellipse axes as unused, since computeDx and computeDy only apply to
            // the curved path.
            this.deltaX = Float.NaN;
            this.deltaY = Float.NaN;
            this.isLinear = true;
            return;
        }
        this.deltaX = this.direction * deltaX;
        this.deltaY = -this.direction * deltaY;
        // The centre is the bounding-box corner off the path: (targetX, endY) when reversed,
        // otherwise (endX, targetY).
        this.originX = reversed ? targetX : endX;
        this.originY = reversed ? endY : targetY;
        float angleX = targetX - endX;
        float angleY = endY - targetY;
        // shared buffer of cumulative arc lengths, normalized below
        float[] distances = ContextHelper.arcLengths;
        float previousX = 0.0f;
        // Sampling starts at angle 0, where sin is 0 and cos is 1, so the first point is (0,
        // angleY).
        float previousY = angleY;
        float length = 0.0f;

        // Sums chord lengths between points one degree apart on the quarter ellipse (x = sin θ ·
        // angleX, y = cos θ · angleY); distances[i] is the length after i degrees.
        for (int i = 1; i <= 90; ++i) {
            float arc = (float) Math.toRadians((90.0 * i) / 90);
            float currentX = (float) Math.sin(arc);
            currentX = currentX * angleX;
            float currentY = (float) Math.cos(arc);
            currentY = currentY * angleY;
            length += (float) Math.hypot(currentX - previousX, currentY - previousY);
            distances[i] = length;
            previousX = currentX;
            previousY = currentY;
        }

        this.totalLength = length;

        // Dividing by the total makes distances[90] equal 1, so the buffer can be searched by
        // fraction of length.
        for (int i = 1; i <= 90; ++i) {
            distances[i] = distances[i] / length;
        }

        int sampleCount = this.arcLengthTable.length;

        for (int sampleIndex = 0; sampleIndex < sampleCount; ++sampleIndex) {
            float normalizedIndex = sampleIndex / 100.0f;
            // Looks up s/100 among the normalized lengths; a negative result encodes -(insertion
            // point) - 1.
            int tableIndex = Arrays.binarySearch(distances, 0, 91, normalizedIndex);
            if (tableIndex >= 0) {
                this.arcLengthTable[sampleIndex] = (float) tableIndex / 90.0f;
            } else if (tableIndex == -1) {
                this.arcLengthTable[sampleIndex] = 0.0f;
            } else {
                // This is the insertion point plus one, so the neighbours sit at insertionPoint -
                // 2 and - 1. If distances[44] = 0.49 and distances[45] = 0.51, s = 50 gives -46,
                // insertionPoint 46, gap 0.5 and an angle fraction of 44.5 / 90 ≈ 0.494.
                int insertionPoint = -tableIndex;
                float leftValue = distances[insertionPoint - 2];
                float rightValue = distances[insertionPoint - 1];
                float gap = (normalizedIndex - leftValue) / (rightValue - leftValue);
                this.arcLengthTable[sampleIndex] = (gap + ((float) (insertionPoint - 2))) / 90.0f;
            }
        }

        this.isLinear = false;
        this.lengthScale = this.totalLength * this.inverseRange;
    }

    /**
     * Returns the x velocity: the ellipse tangent at the stored angle (derivative of sin θ · a and
     * cos θ · b) scaled to unit length, then to lengthScale. setProgress must run first, because
     * while both stored values are 0 the magnitude is 0.
     */
    public final float computeDx() {
        float xComponent = this.deltaX * this.cosValue;
        float yComponent = -this.deltaY * this.sinValue;
        float magnitude = (float) Math.hypot(xComponent, yComponent);
        float scale = this.lengthScale / magnitude;
        return xComponent * this.direction * scale;
    }

    /**
     * Same as computeDx, but returns the y component of the scaled tangent.
     */
    public final float computeDy() {
        float xComponent = this.deltaX * this.cosValue;
        float yComponent = -this.deltaY * this.sinValue;
        float magnitude = (float) Math.hypot(xComponent, yComponent);
        float scale = this.lengthScale / magnitude;
        return yComponent * this.direction * scale;
    }

    public final void setProgress(float progress) {
        float stepProgress;
        // Reversed paths count progress down from startY, so a progress of startY maps to the
        // start of the arc.
        if (this.direction == -1.0f) {
            stepProgress = this.startY - progress;
        } else {
            stepProgress = progress - this.startX;
        }

        float normalizedProgress = stepProgress * this.inverseRange;
        float curvedProgress = 0.0f;

        // Clamps the result: fractions at or below 0 give angle 0, and fractions at or above 1
        // give a full quarter turn.
        if (!(normalizedProgress <= 0.0f)) {
            if (normalizedProgress >= 1.0f) {
                curvedProgress = 1.0f;
            } else {
                // Because the fraction is below 1, index is at most 99 and index + 1 stays inside
                // the 101-entry table; for example 0.425 selects entries 42 and 43 with a fraction
                // of 0.5.
                float scaledProgress = normalizedProgress * 100;
                int index = (int) scaledProgress;
                float fraction = scaledProgress - index;
                float lower = this.arcLengthTable[index];
                float upper = this.arcLengthTable[index + 1];
                curvedProgress = MathHelper.interpolate(upper, lower, fraction, lower);
            }
        }

        // Scales the angle fraction to 0..π/2 radians.
        double angle = curvedProgress * 1.5707964F;
        this.sinValue = (float) Math.sin(angle);
        this.cosValue = (float) Math.cos(angle);
    }
}
