/*
 * Base for painters that draw onto a canvas given a matrix, a shadow painter and an int; each
 * instance owns a matrix, and all share one static scratch matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public static final Matrix tmpMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas);
}
