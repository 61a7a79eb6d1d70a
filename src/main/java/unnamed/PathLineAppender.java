/*
 * Appends a straight line to a Path in the path's untransformed coordinate space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineAppender extends PathOperation {

    public float endX;

    public float endY;

    @Override
    public final void apply(Matrix matrix, Path path) {
        Matrix inverse = this.tempMatrix;
        // The path is moved back through the inverse, extended, and then transformed again, so
        // endX and endY are read as coordinates before matrix applies.
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(endX, endY);
        path.transform(matrix);
    }
}
