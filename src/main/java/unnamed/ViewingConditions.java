/*
 * Computes one shared DEFAULT set of viewing parameters in a static block from FlowKt2's white
 * point, white-to-RGB matrix and scene luminance; the constructor only stores the ten derived
 * values.
 */
package unnamed;

// A set of viewing condition parameters for the CAM16 color space.
public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    public final float achromaticResponse;
    public final float flFactor;
    public final float flRoot;
    public final float nonlinearity;
    public final float surroundFactor;
    public final float discountFactor;
    public final float chromaInduction;
    public final float brightnessInduction;

    public final float backgroundRatio;
    public final float[] rgbFactors;

    static {
        float[] whitePoint = FlowKt2.WHITE_POINT;
        float adaptingLuminance = (float) (FlowKt2.sceneLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = FlowKt2.WHITE_TO_RGB_MATRIX;
        // Each matrix row is dotted with the white point to give that channel's white response,
        // e.g. redWhite = row0[0]*X + row0[1]*Y + row0[2]*Z.
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float redX = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float redXY = row0[1] * whiteY + redX;
        float whiteZ = whitePoint[2];
        float redWhite = row0[2] * whiteZ + redXY;
        float[] row1 = matrix[1];
        float greenX = row1[0] * whiteX;
        float greenXY = row1[1] * whiteY + greenX;
        float greenWhite = row1[2] * whiteZ + greenXY;
        float[] row2 = matrix[2];
        float blueX = whiteX * row2[0];
        float blueXY = whiteY * row2[1] + blueX;
        float blueWhite = whiteZ * row2[2] + blueXY;
        // The comparison is between two constants and is always true, so surround is always 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // Degree of adaptation, clamped just below to the range 0 to 1.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each channel factor blends 100/white with 1 by degree, e.g. degree 1 and redWhite 95
        // give about 1.0526, while degree 0 gives exactly 1.
        float redD = 100.0F / redWhite * degree + 1.0F - degree;
        float greenD = 100.0F / greenWhite * degree + 1.0F - degree;
        float blueD = 100.0F / blueWhite * degree + 1.0F - degree;
        float[] rgbD = {redD, greenD, blueD};
        // k shrinks as adaptingLuminance grows; e.g. a luminance of 0 gives k = 1 and k4 = 1, so
        // fl reduces to that luminance, 0.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        float fl = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // ratio is scene luminance over the white point's Y; z and induction both derive from it,
        // and the same induction is passed for brightness and chroma induction.
        float ratio = FlowKt2.sceneLuminance() / whitePoint[1];
        double ratioValue = ratio;
        float z = (float) Math.sqrt(ratioValue) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratioValue, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * redWhite / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * greenWhite / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * blueWhite / 100.0, 0.42)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Each adapted response x is compressed as 400x/(x+27.13), e.g. x = 27.13 gives 200.
        float[] rgbA = {redFactor * 400.0F / (redFactor + 27.13F), greenFactor * 400.0F / (greenFactor + 27.13F),
                400.0F * blueFactor / (blueFactor + 27.13F)};
        float redGreenSum = rgbA[0] * 2.0F + rgbA[1];
        // The achromatic response weights red by 2, green by 1 and blue by 0.05 before scaling by
        // induction.
        float achromatic = (rgbA[2] * 0.05F + redGreenSum) * induction;
        // Arguments map in constructor order: ratio to backgroundRatio, induction to both
        // induction fields, discount 1.0, rgbD to rgbFactors, fl^0.25 to flRoot and z to
        // nonlinearity.
        DEFAULT = new ViewingConditions(ratio, achromatic, induction, induction, surround, 1.0F, rgbD, fl,
                (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(
            float backgroundRatio,
            float achromaticResponse,
            float brightnessInduction,
            float chromaInduction,
            float surroundFactor,
            float discountFactor,
            float[] rgbFactors,
            float flFactor,
            float flRoot,
            float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaInduction = chromaInduction;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        // The array reference is kept, so later changes to the passed array show through this
        // field.
        this.rgbFactors = rgbFactors;
        this.flFactor = flFactor;
        this.flRoot = flRoot;
        this.nonlinearity = nonlinearity;
    }
}
