/*
 * Converts a packed color from one ColorSpec to another by way of XYZ. The three-argument
 * constructor adapts each space on the default model and, only for intent 3, builds a
 * per-component white point scale. transform unpacks red, green, blue and alpha, and gets x, y and
 * z from the source-side space. It applies the scale, and the destination-side space then packs
 * the result for destination, with alpha passed through.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpec destination;
    public final ColorSpec transformSource;
    public final ColorSpec transformDestination;
    /**
     * Null when no white point scaling applies; otherwise three factors for x, y and z.
     */
    public final float[] whitePointScale;

    public ColorTransform(ColorSpec destination, ColorSpec transformSource, ColorSpec transformDestination, float[] whitePointScale) {
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.whitePointScale = whitePointScale;
    }

    public long transform(long color) {
        float red = ColorConstants.red(color);
        float green = ColorConstants.green(color);
        float blue = ColorConstants.blue(color);
        float alpha = ColorConstants.alpha(color);
        ColorSpec source = this.transformSource;
        // The result packs the bits of two floats: x in the high 32 bits, y in the low 32.
        long xy = source.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int)(xy >> 32));
        float y = Float.intBitsToFloat((int)(xy & 0xFFFFFFFFL));
        float z = source.toZ(red, green, blue);
        float[] scale = this.whitePointScale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // Alpha is not scaled or converted; it is passed straight into the result.
        return this.transformDestination.fromXyz(x, y, z, alpha, this.destination);
    }

    public ColorTransform(ColorSpec source, ColorSpec destination, int intent) {
        this(destination, ColorTransform.adaptIfNeeded(source), ColorTransform.adaptIfNeeded(destination), ColorTransform.computeScale(source, destination, intent));
    }

    private static ColorSpec adaptIfNeeded(ColorSpec space) {
        if (ColorModels.matches(space.model, ColorModels.DEFAULT_MODEL)) {
            return EventFormatter.adapt(space);
        }
        return space;
    }

    // Only intent 3 with exactly one side on the default model gets a per-component scale.
    private static float[] computeScale(ColorSpec source, ColorSpec destination, int intent) {
        if (intent != 3) {
            return null;
        }
        long model = ColorModels.DEFAULT_MODEL;
        boolean sourceMatches = ColorModels.matches(source.model, model);
        boolean destinationMatches = ColorModels.matches(destination.model, model);
        // When both sides are on the default model, or neither is, no scale is built.
        if (sourceMatches && destinationMatches || !sourceMatches && !destinationMatches) {
            return null;
        }
        // Exactly one side matches here, and the white point is taken from that side.
        WhitePoint whitePoint = ((CurveSettings) (!sourceMatches ? destination : source)).whitePoint;
        float[] sourceWhite;
        if (sourceMatches) {
            sourceWhite = whitePoint.toXyz();
        } else {
            sourceWhite = CharIterators.DEFAULT_WHITE_POINT;
        }
        float[] destinationWhite = CharIterators.DEFAULT_WHITE_POINT;
        if (destinationMatches) {
            destinationWhite = whitePoint.toXyz();
        }
        // Each factor is source white over destination white. If the matching side is the source,
        // with white (a, b, c), and the default white is (d, e, f), the factors are (a/d, b/e,
        // c/f).
        return new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
    }
}
