/*
 * Animator evaluator that blends two matrices element by element. Each evaluate stores the
 * fraction on owner, copies both matrices' nine values into reused arrays and combines each pair
 * with StringUtils.lerp. It returns the same Matrix instance every time, so a caller that keeps a
 * result must copy it before the next call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final TransformAnimationState owner;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix matrix;

    public MatrixEvaluator(TransformAnimationState owner) {
        this.owner = owner;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.matrix = new Matrix();
    }

    @Override
    public final Object evaluate(float f, Object object, Object object2) {
        Matrix startMatrix = (Matrix)object;
        Matrix endMatrix = (Matrix)object2;
        this.owner.fraction = f;
        float[] startValues = this.startValues;
        startMatrix.getValues(startValues);
        float[] endValues = this.endValues;
        endMatrix.getValues(endValues);
        for (int i = 0; i < 9; ++i) {
            // The blended value overwrites the end array in place; the arrays are reused and the
            // inputs are never changed.
            endValues[i] = StringUtils.lerp(endValues[i], startValues[i], f, startValues[i]);
        }
        Matrix matrix = this.matrix;
        matrix.setValues(endValues);
        return matrix;
    }
}
