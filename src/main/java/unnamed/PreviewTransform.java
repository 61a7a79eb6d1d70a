/*
 * Holds the geometry of a camera preview (source size, crop rect, rotation, mirroring and crop
 * mode) and derives the matrices that place the cropped source on a target surface.
 * getSurfaceTransformMatrix is the core: it fits the rotated crop into the target according to
 * cropMode and optionally mirrors it. The other methods compose or apply that matrix. Every matrix
 * method needs isValid: cropRect and sourceSize must be set, and targetRotation must be set when
 * mirrored is true.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/**
 * Stores the transform info and provides methods to perform transform related tasks.
 */
public final class PreviewTransform {

    public Size sourceSize;
    public Rect cropRect;
    public int rotationDegrees;
    public Matrix sensorToBufferTransform;
    /**
     * -1 means unset, which isValid accepts only when mirrored is false.
     */
    public int targetRotation;
    public boolean hasTransform;
    public boolean mirrored;
    public CropMode cropMode;

    public final void invertTransform(Size targetSize, int targetRotation, Rect targetRect) {
        if (!isValid()) {
            return;
        }

        // The result is sensorToBufferTransform followed by the surface matrix, inverted, then
        // followed by a mapping from a rect of targetRect's size onto the unit square; a 200x100
        // target rect adds a scale of 1/200 by 1/100.
        Matrix inverted = new Matrix();
        // Surface transform = sensorToBuffer x surface transform matrix
        Matrix surfaceTransform;
        if (!isValid()) {
            surfaceTransform = null;
        } else {
            surfaceTransform = new Matrix(sensorToBufferTransform);
            surfaceTransform.postConcat(getSurfaceTransformMatrix(targetSize, targetRotation));
        }
        surfaceTransform.invert(inverted);

        // Normalize the target rect to unit coordinates.
        RectF targetRectInN = new RectF(0, 0, targetRect.width(), targetRect.height());
        Matrix dstToSrc = new Matrix();
        dstToSrc.setRectToRect(targetRectInN, new RectF(0, 0, 1, 1), Matrix.ScaleToFit.FILL);
        inverted.postConcat(dstToSrc);
    }

    /**
     * Gets the crop size with the necessary rotation.
     */
    public final Size getRotatedCropSize() {
        if (TransformUtils.isRotated(rotationDegrees)) {
            // A 640x480 crop whose rotation counts as rotated reports a size of 480x640.
            return new Size(cropRect.height(), cropRect.width());
        }
        return new Size(cropRect.width(), cropRect.height());
    }

    /**
     * Gets the transform matrix that maps the crop rect to the target surface.
     */
    public final Matrix getSurfaceTransformMatrix(Size targetSize, int targetRotation) {
        NavTraversal.checkState(null, isValid());

        RectF surfaceRect;
        if (TransformUtils.isSameAspect(targetSize, true, getRotatedCropSize())) {
            // Same aspect ratio: the whole target surface is used.
            surfaceRect = new RectF(0, 0, targetSize.getWidth(), targetSize.getHeight());
        } else {
            // Otherwise the crop rect is placed into the target surface according to the crop mode.
            RectF srcRect = new RectF(0, 0, targetSize.getWidth(), targetSize.getHeight());
            Size rotatedSize = getRotatedCropSize();
            surfaceRect = new RectF(0, 0, rotatedSize.getWidth(), rotatedSize.getHeight());
            Matrix temp = new Matrix();
            CropMode mode = this.cropMode;
            Matrix.ScaleToFit scaleToFit;
            // Ordinals 0 to 2 and 3 to 5 each pair up as START, CENTER and END alignments; any
            // other ordinal is logged and falls back to FILL.
            switch (mode.ordinal()) {
                case 0:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                default:
                    Logger.warn("PreviewTransform", "Unexpected crop rect: " + mode);
                    scaleToFit = Matrix.ScaleToFit.FILL;
                    break;
            }
            // Example: target 1000x500 and rotated crop 400x400. A FIT mode maps the crop into the
            // target, and FIT_CENTER gives (250, 0, 750, 500). A fill mode maps the target into
            // the crop and then inverts; with CENTER this gives (0, -250, 1000, 750), so the crop
            // covers the target and overflows it vertically.
            if (mode != CropMode.FIT_CENTER && mode != CropMode.FIT_START
                    && mode != CropMode.FIT_END) {
                // Fill modes map backwards, hence the inverted mapping.
                temp.setRectToRect(srcRect, surfaceRect, scaleToFit);
                temp.invert(temp);
            } else {
                temp.setRectToRect(surfaceRect, srcRect, scaleToFit);
            }
            // surfaceRect now holds where the crop lands in target coordinates.
            temp.mapRect(surfaceRect);
            if (targetRotation == 1) {
                // Mirror horizontally within the target width.
                float halfWidth = targetSize.getWidth() / 2.0F;
                // With a target 1000 wide, a rect spanning 250 to 600 becomes one spanning 400 to
                // 750.
                float width = halfWidth + halfWidth;
                surfaceRect = new RectF(width - surfaceRect.right, surfaceRect.top,
                        width - surfaceRect.left, surfaceRect.bottom);
            }
        }
        Matrix matrix = TransformUtils.computeMatrix(new RectF(cropRect), surfaceRect, rotationDegrees,
                false);
        // The flip is pre-applied in crop coordinates about the crop's center. When isRotated is
        // true, the crop's axes swap on the surface, so flipping y in the crop gives a horizontal
        // flip in the output.
        if (hasTransform && mirrored) {
            if (TransformUtils.isRotated(rotationDegrees)) {
                matrix.preScale(1.0F, -1.0F, cropRect.centerX(), cropRect.centerY());
                return matrix;
            }
            matrix.preScale(-1.0F, 1.0F, cropRect.centerX(), cropRect.centerY());
        }
        return matrix;
    }

    public final Matrix getTargetRotationMatrix() {
        NavTraversal.checkState(null, isValid());
        RectF surfaceRect = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        // When mirrored, the negated targetRotation converted by RotationUtils.toDegrees is used;
        // otherwise rotationDegrees is used. In both cases the source rect maps onto itself.
        int degrees = mirrored ? -RotationUtils.toDegrees(targetRotation) : rotationDegrees;
        return TransformUtils.computeMatrix(surfaceRect, surfaceRect, degrees, false);
    }

    /**
     * Maps the source surface's coordinates to surface coordinates with the target size.
     */
    public final RectF mapSourceRect(Size targetSize, int targetRotation) {
        NavTraversal.checkState(null, isValid());
        Matrix matrix = getSurfaceTransformMatrix(targetSize, targetRotation);
        // The whole source rect, not just the crop, goes through the surface matrix, so the result
        // can extend past the target when the crop is smaller than the source.
        RectF out = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        matrix.mapRect(out);
        return out;
    }

    public final boolean isValid() {
        // When mirrored is false, any targetRotation is accepted, including -1.
        boolean isValidTargetRotation = !mirrored || targetRotation != -1;
        return cropRect != null && sourceSize != null && isValidTargetRotation;
    }
}
