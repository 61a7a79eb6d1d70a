package unnamed;

/**
 * Angles of the progress arcs on the duty clocks.
 */
public final class ArcMath {
    private ArcMath() {
    }

    /**
     * Start angle of an arc that shows `value` of `max` and ends where the full scale ends: the
     * scale starts at `startAngle` and runs `degreesPerUnit` degrees per unit.
     */
    public static float scaledOffset(int max, float value, float degreesPerUnit, float startAngle) {
        return startAngle + (max - value) * degreesPerUnit;
    }
}
