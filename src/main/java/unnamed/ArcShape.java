/*
 * Adds an oval arc to a path as one path operation. The oval's edges are fixed at construction,
 * while the start and sweep angles can be set before each applyTransform call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends ShapePathOperation {
    public static final RectF bounds;
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    static {
        bounds = new RectF();
    }

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTransform(Matrix matrix, Path path) {
        // Inverting into the inherited matrix field maps the path into the arc's own frame, so
        // arcTo's untransformed oval lines up with it. The last transform maps the path back. The
        // static bounds rectangle is reused on every call.
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        float right = this.right;
        float bottom = this.bottom;
        bounds.set(this.left, this.top, right, bottom);
        path.arcTo(bounds, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
