/*
 * Builds a turtle-style path from a start point and heading. lineTo records a drawable line node,
 * turns the heading toward the line's direction with rotateTo, and appends the line to a separate
 * segment list, so arcs and lines are interleaved there. applyTo replays only the recorded line
 * nodes, in order, handing each one the matrix and the path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList nodes = new ArrayList();
    public final ArrayList segments = new ArrayList();
    public float heading;
    public float lastX;
    public float lastY;
    public float radius;
    public float sweepEnd;

    public PathBuilder() {
        // Defaults: radius 0, heading 270 and sweep 0, so sweepEnd is also 270.
        this.reset(0.0f, 270.0f, 0.0f);
    }

    public final void reset(float radius, float startAngle, float sweepAngle) {
        this.radius = radius;
        this.lastX = 0.0f;
        // The path starts at (0, radius).
        this.lastY = this.radius;
        this.heading = startAngle;
        // Example: a start of 270 with a sweep of 180 gives 450 % 360 = 90.
        this.sweepEnd = (startAngle + sweepAngle) % 360.0f;
        this.nodes.clear();
        this.segments.clear();
    }

    // Adds an arc turning the heading to targetAngle; turns over 180 degrees are skipped
    public final void rotateTo(float targetAngle) {
        float f = this.heading;
        if (f == targetAngle) {
            return;
        }
        // Example: heading 350 to target 10 gives (10 - 350 + 360) % 360 = 20, a 20-degree arc.
        // Heading 10 to target 350 gives 340, so no arc is added and the heading stays 10.
        float sweepAngle = (targetAngle - f + 360) % 360;
        if (sweepAngle > 180.0f) {
            return;
        }
        // The arc is anchored at the current point, which is passed as both corners.
        ArcShape arcShape = new ArcShape(this.lastX, this.lastY, this.lastX, this.lastY);
        arcShape.startAngle = this.heading;
        arcShape.sweepAngle = sweepAngle;
        this.segments.add(new ArcSegment(arcShape));
        this.heading = targetAngle;
    }

    public final void lineTo(float x, float y) {
        PathLineAppender pathLineAppender = new PathLineAppender();
        pathLineAppender.endX = x;
        pathLineAppender.endY = y;
        this.nodes.add(pathLineAppender);
        GradientArrowDrawable node = new GradientArrowDrawable(pathLineAppender, this.lastX, this.lastY);
        float targetHeading = 270.0f + node.computeAngleDegrees();
        float nextHeading = 270.0f + node.computeAngleDegrees();
        this.rotateTo(targetHeading);
        this.segments.add(node);
        // lineTo sets the heading even when rotateTo skipped the turn.
        this.heading = nextHeading;
        this.lastX = x;
        this.lastY = y;
    }

    public final void applyTo(Matrix targetMatrix, Path path) {
        ArrayList nodes = this.nodes;
        int nodeCount = nodes.size();
        // The size is read once, so nodes added during the loop are not replayed.
        for (int idx = 0; idx < nodeCount; ++idx) {
            PathSegment node = (PathSegment) nodes.get(idx);
            node.applyTransform(targetMatrix, path);
        }
    }
}
