/*
 * Applies one frame of a floating-button animation from the animator's current float value: it
 * sets the image's alpha and scale, stores an interpolated value on the owner and pushes an
 * updated image matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class FabAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final vw3 owner;
    public final float alphaStart;
    public final float alphaEnd;
    public final float scaleXStart;
    public final float scaleEnd;
    public final float scaleYStart;
    public final float translateStart;
    public final float translateEnd;
    public final Matrix matrix;

    public FabAnimatorUpdateListener(vw3 a, float b, float c, float d, float e,
                                     float f, float g, float h, Matrix i) {
        this.owner = a;
        this.alphaStart = b;
        this.alphaEnd = c;
        this.scaleXStart = d;
        this.scaleEnd = e;
        this.scaleYStart = f;
        this.translateStart = g;
        this.translateEnd = h;
        this.matrix = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator){
        vw3 a = this.owner;
        float fraction = ((Float)animator.getAnimatedValue()).floatValue();
        // Alpha is interpolated over the 0 to 0.2 window of the fraction, while scale and the
        // translation value use the whole range.
        float c = Interpolators.lerpRange(alphaStart, alphaEnd, 0.0f, 0.2f, fraction);
        a.s.setAlpha(c);
        float e = Interpolators.lerp(scaleXStart, scaleEnd, fraction);
        a.s.setScaleX(e);
        // X and Y scale both end at scaleEnd but can start from different values.
        float g = Interpolators.lerp(scaleYStart, scaleEnd, fraction);
        a.s.setScaleY(g);
        float h = Interpolators.lerp(translateStart, translateEnd, fraction);
        a.p = h;
        h = Interpolators.lerp(translateStart, translateEnd, fraction);
        Matrix m = matrix;
        // The same Matrix is reused every frame: owner.a is given the new value and the matrix,
        // which is then set on the image again so the view picks up the change.
        a.a(h, m);
        a.s.setImageMatrix(m);
    }

}
