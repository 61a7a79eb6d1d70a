/*
 * Draws a rounded corner as a 90-degree arc in an EdgePath, with a radius scaled by a fraction,
 * and leaves the path's last point where the arc ends.
 */
package unnamed;

public final class RoundedCornerPainter extends CornerStyle {

    /**
     * Draws a quarter-circle corner into the given path.
     */
    @Override
    public final void addCorner(EdgePath pathBuilder, float topStart, float sizeFraction) {
        // For example, topStart 20 and fraction 0.5 give radius 10 and a 20-by-20 bounding box.
        float cornerRadius = topStart * sizeFraction;

        pathBuilder.reset(cornerRadius, 180f, 90f);

        // Rect that makes up the bounding box of the corner circle
        float rectSize = 2f * cornerRadius;

        ArcShape arcShape = new ArcShape(0f, 0f, rectSize, rectSize);
        arcShape.startAngle = 180f;
        arcShape.sweepAngle = 90f;
        pathBuilder.nodes.add(arcShape);

        ArcPathSegment lineShape = new ArcPathSegment(arcShape);


        pathBuilder.rotateTo(180f);
        pathBuilder.segments.add(lineShape);
        // 270 is where the arc ends, its 180 start plus the 90 sweep.
        pathBuilder.heading = 270.0F;
        float center = (0.0F + rectSize) * 0.5F;
        float radius = (rectSize - 0.0F) / 2.0F;
        double angle = 270.0F;
        // With center 10 and radius 10, the point at 270 degrees is about (10, 0), the top middle
        // of the box.
        pathBuilder.lastX = (float) Math.cos(Math.toRadians(angle)) * radius + center;
        pathBuilder.lastY = radius * (float) Math.sin(Math.toRadians(angle)) + center;
    }
}
