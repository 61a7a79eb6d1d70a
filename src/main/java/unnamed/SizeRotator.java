/*
 * Computes the size an image has once its rotation relative to the camera sensor is applied,
 * swapping width and height at quarter turns.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class SizeRotator {
    public final int lensFacing;
    public final boolean isLandscape;
    public final Rational targetRatio;
    public final int sensorOrientation;

    public SizeRotator(CameraInfoSource cameraInfo, Rational rational) {
        this.sensorOrientation = cameraInfo.getSensorOrientation();
        this.lensFacing = cameraInfo.getLensFacing();
        this.targetRatio = rational;
        // A null ratio counts as landscape, as does any ratio whose numerator is at least its
        // denominator, such as 4/3.
        this.isLandscape = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public final Size getRotatedSize(ImageInfoHolder info) {
        int rotation = info.getRotation();
        Size resolution = info.getResolution();
        if (resolution == null) {
            return resolution;
        }

        rotation = CardJsonParser.normalizeRotation(rotation);

        boolean isBackFacing = 1 == this.lensFacing;
        rotation = CardJsonParser.relativeRotation(rotation, this.sensorOrientation, isBackFacing);
        // Example: a 1920x1080 resolution at relative rotation 90 or 270 becomes 1080x1920; a null
        // resolution returns null.
        if (rotation == 90 || rotation == 270) {
            return new Size(resolution.getHeight(), resolution.getWidth());
        }
        return resolution;
    }
}
