/*
 * Copies the part of a measured android Path that lies between two distances into a PathHolder's
 * internal Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmenter {

    public final PathMeasure measure;

    public PathSegmenter(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final void extractSegment(float startDistance, float stopDistance, PathHolder destination) {
        // Throws instead of writing when EldModelUtils.isNotNull rejects the destination.
        if (!EldModelUtils.isNotNull(destination)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path = destination.internalPath;
        // getSegment appends to the destination, and true makes the segment start with a moveTo.
        // If the start is not before the stop after clamping, nothing is added.
        this.measure.getSegment(startDistance, stopDistance, path, true);
    }
}
