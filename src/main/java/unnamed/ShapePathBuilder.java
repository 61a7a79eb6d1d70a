/*
 * Builds the closed outline of a rectangle from four corner shapes and the straight edges between
 * them. Corner i is drawn into its own PathBuilder in local coordinates. A transform translates it
 * to a bounds corner and rotates it by ((i + 1) % 4) * 90 degrees, and a second transform anchored
 * at that corner's end point draws the edge that follows. buildPath fills the first loop's
 * transforms and corners, then walks the corners in order, joining each corner and its edge. Edges
 * that overlap a neighbouring corner go into a separate path that is merged by union at the end.
 * Every scratch path, point and array is a reused field, so a call overwrites the previous call's
 * work.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {

    public final boolean clipEnabled;
    /**
     * Index 0 is the top right corner, 1 bottom right, 2 bottom left and 3 top left.
     */
    public final PathBuilder[] edges;
    public final Matrix[] edgeTransforms;
    /**
     * Per corner, a transform anchored at that corner's end point, used to draw the straight edge
     * leading to the next corner.
     */
    public final Matrix[] edgeTransformsInverse;
    public final PointF tempPoint;
    public final Path edgePath;
    public final Path boundsPath;
    public final PathBuilder cornerPath;
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path cornerPathTmp;
    public final Path intersectPath;

    public ShapePathBuilder() {
        clipEnabled = true; // always true
        edges = new PathBuilder[4];
        edgeTransforms = new Matrix[4];
        edgeTransformsInverse = new Matrix[4];

        tempPoint = new PointF();
        edgePath = new Path();
        boundsPath = new Path();
        cornerPath = new PathBuilder();
        tempPoints = new float[2];
        tempPoints2 = new float[2];
        cornerPathTmp = new Path();
        intersectPath = new Path();
        for (int index = 0; index < 4; index++) {
            edges[index] = new PathBuilder();
            edgeTransforms[index] = new Matrix();
            edgeTransformsInverse[index] = new Matrix();
        }

    }


    /**
     * outputPath is rewound and receives the outline. When backgroundColorHandler is given, shadow
     * painters for each corner and edge are also stored into its MaterialShapeDrawable.
     */
    public final void buildPath(ShapeCorners shapeCorners, float[] edgePercents, float shadowRadiusPixels, RectF bounds, ResponseHandler backgroundColorHandler, Path outputPath) {
        outputPath.rewind();
        Path shadowEdgePath = edgePath;
        shadowEdgePath.rewind();
        Path boundsPath = this.boundsPath;
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);
        for (int index = 0; index < 4; index++) {
            RectMeasurer cornerSize;
            // A non-null edgePercents replaces all four corner sizes with relative sizes and must
            // hold at least four entries. Corner styles still come from shapeCorners.
            if (edgePercents != null) {
                cornerSize = new RelativeCornerSize(edgePercents[index]);
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        cornerSize = shapeCorners.topRightCornerSize;
                    } else {
                        cornerSize = shapeCorners.topLeftCornerSize;
                    }
                } else {
                    cornerSize = shapeCorners.bottomLeftCornerSize;
                }
            } else {
                cornerSize = shapeCorners.bottomRightCornerSize;
            }

            CornerStyle corner;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        corner = shapeCorners.topRightCorner;
                    } else {
                        corner = shapeCorners.topLeftCorner;
                    }
                } else {
                    corner = shapeCorners.bottomLeftCorner;
                }
            } else {
                corner = shapeCorners.bottomRightCorner;
            }

            corner.buildCorner(edges[index], shadowRadiusPixels,
                    cornerSize.measureRatio(bounds));

            // The angle works out as 90 for index 0, 180 for 1, 270 for 2 and 0 for 3. Index 0,
            // for example, sits at (right, top) rotated by 90 degrees.
            int edgeAngleMultiplier = index + 1;
            float edgeAngle = edgeAngleMultiplier % 4 * 90;
            Matrix edgeTransform = edgeTransforms[index];
            edgeTransform.reset();
            PointF point = tempPoint;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        point.set(bounds.right, bounds.top);
                    } else {
                        point.set(bounds.left, bounds.top);
                    }
                } else {
                    point.set(bounds.left, bounds.bottom);
                }
            } else {
                point.set(bounds.right, bounds.bottom);
            }

            edgeTransform.setTranslate(point.x, point.y);
            edgeTransform.preRotate(edgeAngle);
            PathBuilder edge = edges[index];
            // The corner's end point is mapped to absolute coordinates, and the edge transform is
            // anchored there with the same rotation, so the edge starts where the corner stops.
            tempPoints[0] = edge.lastX;
            tempPoints[1] = edge.lastY;
            edgeTransform.mapPoints(tempPoints);
            Matrix inverseTransform = edgeTransformsInverse[index];
            inverseTransform.reset();
            inverseTransform.setTranslate(tempPoints[0], tempPoints[1]);
            inverseTransform.preRotate(edgeAngle);
        }

        for (int index = 0; index < 4; index++) {
            PathBuilder edgePath2 = edges[index];
            // Local point (0, radius) is where the corner starts. The first corner opens the path
            // with moveTo, and later corners connect to it with lineTo from the previous edge.
            tempPoints[0] = 0.0F;
            tempPoints[1] = edgePath2.radius;
            edgeTransforms[index].mapPoints(tempPoints);
            if (index == 0) {
                outputPath.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                outputPath.lineTo(tempPoints[0], tempPoints[1]);
            }

            edges[index].applyTo(edgeTransforms[index], outputPath);
            if (backgroundColorHandler != null) {
                PathBuilder cornerPath = edges[index];
                Matrix cornerTransform = edgeTransforms[index];

                // The bit for this corner is cleared, and a painter holding copies of the segments
                // and transform is stored. The copies matter because edges[index] is rebuilt on
                // the next call.
                MaterialShapeDrawable drawable = (MaterialShapeDrawable) backgroundColorHandler.drawable;
                BitSet shadowCompatOperationBitSet = drawable.containsIncompatibleShadowOp;

                shadowCompatOperationBitSet.set(index, false);

                MatrixPainter[] shadowCompatOperationArray = drawable.cornerShadowOperation;
                cornerPath.rotateTo(cornerPath.sweepEnd);

                Matrix transformCopy = new Matrix(cornerTransform);
                ArrayList segments = new ArrayList<>(cornerPath.segments);
                PathPainter3 shadowPaths = new PathPainter3(segments, transformCopy);
                shadowCompatOperationArray[index] = shadowPaths;
            }

            int curIndex = index + 1;
            int nextIndex = curIndex % 4;
            PathBuilder currentEdge = edges[index];
            tempPoints[0] = currentEdge.lastX;
            tempPoints[1] = currentEdge.lastY;
            edgeTransforms[index].mapPoints(tempPoints);
            PathBuilder nextEdge = edges[nextIndex];
            tempPoints2[0] = 0.0F;
            tempPoints2[1] = nextEdge.radius;
            edgeTransforms[nextIndex].mapPoints(tempPoints2);
            // The edge spans from this corner's end to the next corner's start, minus 0.001 and
            // never below zero. A 40-pixel gap gives 39.999.
            float edgeLength = Math.max((float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]) - 0.001F, 0.0F);

            PathBuilder sameEdge = edges[index];
            tempPoints[0] = sameEdge.lastX;
            tempPoints[1] = sameEdge.lastY;
            edgeTransforms[index].mapPoints(tempPoints);
            if (index != 1 && index != 3) {
                Math.abs(bounds.centerY() - tempPoints[1]);
            } else {
                Math.abs(bounds.centerX() - tempPoints[0]);
            }

            PathBuilder cornerPath2 = cornerPath;
            // The shared cornerPath is reset, then holds a single straight line of edgeLength
            // along local x, placed by this corner's edge transform.
            cornerPath2.reset(0.0F, 270.0F, 0.0F);
            cornerPath2.lineTo(edgeLength, 0.0F);
            Path cornerPathTmp = this.cornerPathTmp;
            cornerPathTmp.reset();
            cornerPath2.applyTo(edgeTransformsInverse[index], cornerPathTmp);

            // edges that overlap a neighbouring corner are clipped to the outside of the bounds
            if (clipEnabled && (isPathVisible(cornerPathTmp, index) || isPathVisible(cornerPathTmp, nextIndex))) {
                cornerPathTmp.op(cornerPathTmp, boundsPath, Path.Op.DIFFERENCE);
                tempPoints[0] = 0.0F;
                tempPoints[1] = cornerPath2.radius;
                edgeTransformsInverse[index].mapPoints(tempPoints);
                // Overlapping edges start a fresh subpath in shadowEdgePath at their own start
                // point instead of continuing the outline.
                shadowEdgePath.moveTo(tempPoints[0], tempPoints[1]);
                cornerPath2.applyTo(edgeTransformsInverse[index], shadowEdgePath);
            } else {
                // Otherwise the edge continues the outline from the corner's end point.
                cornerPath2.applyTo(edgeTransformsInverse[index], outputPath);
            }

            if (backgroundColorHandler != null) {
                Matrix cornerTransform2 = edgeTransformsInverse[index];
                MaterialShapeDrawable drawable2 = (MaterialShapeDrawable) backgroundColorHandler.drawable;
                // Edge painters use bits 4 to 7 of the drawable's set, after the four corner bits.
                drawable2.containsIncompatibleShadowOp.set(index + 4, false);
                MatrixPainter[] edgeOperations = drawable2.edgeShadowOperation;
                cornerPath2.rotateTo(cornerPath2.sweepEnd);
                Matrix transformCopy2 = new Matrix(cornerTransform2);
                ArrayList segments2 = new ArrayList<>(cornerPath2.segments);
                edgeOperations[index] = new PathPainter3(segments2, transformCopy2);
            }
        }

        outputPath.close();
        shadowEdgePath.close();
        // The union runs only when some edge was diverted into the separate path.
        if (!shadowEdgePath.isEmpty()) {
            outputPath.op(shadowEdgePath, Path.Op.UNION);
        }


    }

    /**
     * Draws corner keysIndex into the scratch intersectPath and intersects shapePath with it in
     * place, so the caller's path is replaced by the overlap. Returns true when the overlap's
     * bounds are not empty.
     */
    public final boolean isPathVisible(Path shapePath, int keysIndex) {
        Path otherShapePath = intersectPath;
        otherShapePath.reset();
        edges[keysIndex].applyTo(edgeTransforms[keysIndex], otherShapePath);
        RectF bounds = new RectF();
        shapePath.computeBounds(bounds, true);
        otherShapePath.computeBounds(bounds, true);
        shapePath.op(otherShapePath, Path.Op.INTERSECT);
        shapePath.computeBounds(bounds, true);
        if (!bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f) {
            return true;
        }
        return false;
    }

}
