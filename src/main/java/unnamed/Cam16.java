/*
 * Converts colors between packed ARGB integers and CAM16 appearance values. fromInt takes sRGB
 * through linearization, XYZ, cone responses, adaptation and nonlinear compression to get hue,
 * chroma and lightness j. fromJch starts from j, chroma and hue directly. Both fill q, m and s
 * with the same formulas. toInt reverses the fromInt pipeline step by step, back to XYZ and then
 * ARGB. fromInt and fromJch always use ViewingConditions.DEFAULT, while toInt takes its conditions
 * as an argument, so the two directions agree only when DEFAULT is passed.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16 {
    public final float hue;
    public final float chroma;
    public final float j;
    /**
     * Holds 1.7j/(1+0.007j), derived from j: j = 100 gives 100, and j = 50 gives 85/1.35, about
     * 62.96.
     */
    public final float q;
    /**
     * m and s are the cosine and sine parts, at the hue angle, of 43.86 * ln(1 + 0.0228 * flRoot *
     * chroma); 43.85965 is 1/0.0228.
     */
    public final float m;
    public final float s;

    public Cam16(float hue, float chroma, float j, float q, float m, float s) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.q = q;
        this.m = m;
        this.s = s;
    }

    public static Cam16 fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        int red = Color.red(argb);
        float r = CollectKt.linearized(red);
        float g = CollectKt.linearized(Color.green(argb));
        float b = CollectKt.linearized(Color.blue(argb));
        // linear RGB to XYZ
        float x = (CollectKt.SRGB_TO_XYZ[0][0] * r) + (CollectKt.SRGB_TO_XYZ[0][1] * g) + (CollectKt.SRGB_TO_XYZ[0][2] * b);
        float y = (CollectKt.SRGB_TO_XYZ[1][0] * r) + (CollectKt.SRGB_TO_XYZ[1][1] * g) + (CollectKt.SRGB_TO_XYZ[1][2] * b);
        float z = (CollectKt.SRGB_TO_XYZ[2][0] * r) + (CollectKt.SRGB_TO_XYZ[2][1] * g) + (CollectKt.SRGB_TO_XYZ[2][2] * b);

        // XYZ to cone responses
        float rC = (CollectKt.XYZ_TO_CAM16RGB[0][0] * x) + (CollectKt.XYZ_TO_CAM16RGB[0][1] * y) + (CollectKt.XYZ_TO_CAM16RGB[0][2] * z);
        float gC = (CollectKt.XYZ_TO_CAM16RGB[1][0] * x) + (CollectKt.XYZ_TO_CAM16RGB[1][1] * y) + (CollectKt.XYZ_TO_CAM16RGB[1][2] * z);
        float bC = (CollectKt.XYZ_TO_CAM16RGB[2][0] * x) + (CollectKt.XYZ_TO_CAM16RGB[2][1] * y) + (CollectKt.XYZ_TO_CAM16RGB[2][2] * z);
        float[] rgbF = viewingConditions.rgbFactors;
        float rD = rgbF[0] * rC;
        float gD = rgbF[1] * gC;
        float bD = rgbF[2] * bC;

        // Each adapted channel goes through power 0.42 and then 400x/(x+27.13). The sign is
        // removed before pow and put back after, so negative responses stay negative and pow never
        // gets a negative base.
        float rAF = (float) Math.pow((viewingConditions.flFactor * Math.abs(rD)) / 100.0, 0.42);
        float gAF = (float) Math.pow((viewingConditions.flFactor * Math.abs(gD)) / 100.0, 0.42);
        float bAF = (float) Math.pow((viewingConditions.flFactor * Math.abs(bD)) / 100.0, 0.42);
        float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);
        float a = (float) (-12.0 * gA + 11.0 * rA + bA) / 11.0f;
        float opponentB = (float) (rA + gA - bA * 2.0) / 9.0f;
        float u = (((20.0f * rA) + (20.0f * gA)) + (21.0f * bA)) / 20.0f;
        float achromatic = (((40.0f * rA) + (20.0f * gA)) + bA) / 20.0f;
        float atanDegrees = (float) Math.atan2(opponentB, a) * 180.0f / (float) Math.PI;
        // atan2 gives -180 to 180 degrees, and negatives are shifted into [0, 360): -90 becomes
        // 270.
        float h = atanDegrees < 0.0f ? atanDegrees + 360.0f : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hRad = (h * ((float) Math.PI)) / 180.0f;
        // Lightness comes from the ratio of this achromatic response to the white's, raised to
        // nonlinearity times surroundFactor and scaled to 0..100.
        float j = (float) Math.pow(achromatic * viewingConditions.brightnessInduction / viewingConditions.achromaticResponse, viewingConditions.nonlinearity * viewingConditions.surroundFactor) * 100.0f;
        Math.sqrt(j / 100.0f);
        // Hues below 20.14 degrees get 360 added before the eccentricity term; for example, 10
        // becomes 370.
        float hPrime = h < 20.14 ? h + 360.0f : h;
        float p2 = u + 0.305f;
        float t = (float) (Math.cos(hPrime * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f * 3846.1538f * viewingConditions.discountFactor * viewingConditions.chromaInduction * (float) Math.sqrt(opponentB * opponentB + a * a) / p2;
        // cAlpha is t^0.9 scaled by a background-ratio factor; toInt undoes this with the power
        // 1/0.9.
        float cAlpha = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.backgroundRatio), 0.73d) * (float) Math.pow(t, 0.9d);
        // Chroma is cAlpha times sqrt(j/100), so j = 0 gives chroma 0 for any finite cAlpha.
        float chroma = cAlpha * ((float) Math.sqrt(j / 100.0d));
        Math.sqrt((viewingConditions.surroundFactor * cAlpha) / (4.0f + viewingConditions.achromaticResponse));
        float mc = (float) Math.log((viewingConditions.flRoot * chroma * 0.0228f) + 1.0f) * 43.85965f;
        return new Cam16(h, chroma, j, (1.7f * j) / ((0.007f * j) + 1.0f), mc * ((float) Math.cos(hRad)), mc * ((float) Math.sin(hRad)));
    }

    /**
     * Builds a value from the given lightness, chroma and hue without converting any color. h is
     * stored as passed, not wrapped into [0, 360).
     */
    public static Cam16 fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.surroundFactor / (viewingConditions.achromaticResponse + 4.0f));
        float mc = (float) Math.log(viewingConditions.flRoot * c * 0.0228 + 1.0) * 43.85965f;
        float hRad = (((float) Math.PI) * h) / 180.0f;
        return new Cam16(h, c, j, (1.7f * j) / ((0.007f * j) + 1.0f), mc * ((float) Math.cos(hRad)), mc * ((float) Math.sin(hRad)));
    }

    public final int toInt(ViewingConditions viewingConditions) {
        float cAlpha;
        // Zero chroma or zero lightness gives cAlpha 0, which also avoids dividing by sqrt(0) when
        // j is 0.
        if (this.chroma == 0.0f || this.j == 0.0f) {
            cAlpha = 0.0f;
        } else {
            cAlpha = this.chroma / ((float) Math.sqrt(this.j / 100.0d));
        }
        // Inverts fromInt's cAlpha: dividing out the background factor and raising the result to
        // 1/0.9 (1.111...) recovers t.
        float alpha = (float) Math.pow(((double) cAlpha) / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.backgroundRatio), 0.73d), 1.1111111111111112d);
        float hRad = (this.hue * ((float) Math.PI)) / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25f;
        // Inverts the lightness formula, so j = 100 gives exactly the white's achromatic response.
        float ac = viewingConditions.achromaticResponse * ((float) Math.pow(this.j / 100.0d, (1.0d / viewingConditions.surroundFactor) / viewingConditions.nonlinearity));
        float p1 = ((eHue * 3846.1538f) * viewingConditions.discountFactor) * viewingConditions.chromaInduction;
        float p2 = ac / viewingConditions.brightnessInduction;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // Solves for the opponent magnitude from t, the achromatic term and the hue. When alpha is
        // 0, gamma is 0, so a and b are 0 and the result is a gray.
        float gamma = (p2 + 0.305f) * 23.0f * alpha / (108.0f * alpha * hSin + (11.0f * alpha * hCos + 23.0f * p1));
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = ((460.0f * p2) + (451.0f * a) + (288.0f * b)) / 1403.0f;
        float gA = (((460.0f * p2) - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;
        // Inverts 400x/(x+27.13) and then the 0.42 power (2.3809... is 1/0.42). A magnitude above
        // 400 makes the ratio negative, and max clamps it to 0.
        float rAC = (float) Math.max(0.0d, (27.13d * Math.abs(rA)) / (400.0d - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.flFactor) * ((float) Math.pow(rAC, 2.380952380952381d));
        float gAC = (float) Math.max(0.0d, (27.13d * Math.abs(gA)) / (400.0d - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.flFactor) * ((float) Math.pow(gAC, 2.380952380952381d));
        float bAC = (float) Math.max(0.0d, (27.13d * Math.abs(bA)) / (400.0d - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.flFactor) * ((float) Math.pow(bAC, 2.380952380952381d));
        float rF = rC / viewingConditions.rgbFactors[0];
        float gF = gC / viewingConditions.rgbFactors[1];
        float bF = bC / viewingConditions.rgbFactors[2];
        float rX = (CollectKt.CAM16RGB_TO_XYZ[0][0] * rF) + (CollectKt.CAM16RGB_TO_XYZ[0][1] * gF) + (CollectKt.CAM16RGB_TO_XYZ[0][2] * bF);
        float gX = (CollectKt.CAM16RGB_TO_XYZ[1][0] * rF) + (CollectKt.CAM16RGB_TO_XYZ[1][1] * gF) + (CollectKt.CAM16RGB_TO_XYZ[1][2] * bF);
        float bX = (CollectKt.CAM16RGB_TO_XYZ[2][0] * rF) + (CollectKt.CAM16RGB_TO_XYZ[2][1] * gF) + (CollectKt.CAM16RGB_TO_XYZ[2][2] * bF);
        return ColorMath.argbFromXyz(rX, gX, bX);
    }
}
